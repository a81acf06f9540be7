/*
 * Helpers that write fleet records straight into the backend's tables and users map, and small
 * view helpers the fleet tests share. Seeding helpers build one Gson object per record with a new
 * store id and add it to a table, so tests can later edit the same object or match it by id. The
 * view helpers lay lists out at a fixed large size so every row becomes a child, find text by
 * depth-first search, and click dialogs before letting the looper run.
 */
package com.welvenor.ncommodity.fleet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselib.ui.BaseViewHolder;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backend.Backend;

/** Records of the fleet area put straight into the stand-in backend, and screen helpers its tests share. */
final class FleetData {
    /**
     * Static helpers only; never instantiated.
     */
    private FleetData() {
    }

    /**
     * The phone is "139" plus eight digits from the store, and the username is copied from it, so
     * tests can look a user up by phone. The role is nested as an object holding roleName, and the
     * user is put in the users map under its own id.
     */
    static JsonObject user(Backend backend, String role, String realName) {
        JsonObject user = new JsonObject();
        String id = backend.store.newId();
        user.addProperty("id", id);
        user.addProperty("phone", "139" + backend.store.digits(8));
        user.addProperty("username", user.get("phone").getAsString());
        user.addProperty("realName", realName);
        user.addProperty("personalCertificate", 1);
        JsonObject role1 = new JsonObject();
        role1.addProperty("roleName", role);
        user.add("role", role1);
        backend.store.users.put(id, user);
        return user;
    }

    /** A car in state certificate (0 review, 1 certified, 2 refused), bound to the driver when given. */
    static JsonObject car(Backend backend, String plate, int certificate, JsonObject driver, boolean isDefault) {
        JsonObject car = new JsonObject();
        car.addProperty("id", backend.store.newId());
        car.addProperty("plateNumber", plate);
        car.addProperty("plateNumberColor", "黄牌");
        car.addProperty("length", "9.6");
        car.addProperty("type", "厢式");
        car.addProperty("axle", "4轴");
        car.addProperty("permitNumber", "320100001");
        car.addProperty("vehicleCertificate", certificate);
        // Stored as JSON null rather than left out, so checks that read motorcadeId as null see a
        // value.
        car.add("motorcadeId", null);
        com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
        // Two licence pictures, front and against, each with a URL built from the backend's base
        // URL.
        for (String side : new String[]{"front", "against"}) {
            JsonObject picture = new JsonObject();
            picture.addProperty("type", "drivingLicense");
            picture.addProperty("imgType", side);
            picture.addProperty("url", backend.baseUrl() + "file/get?id=" + side);
            pictures.add(picture);
        }
        car.add("vehicleAttachmentEntityList", pictures);
        backend.store.table("vehicle").add(car);
        // Only binds when a driver is given, so a car can exist with no driver at all.
        if (driver != null) bind(backend, driver, car, isDefault);
        return car;
    }

    /**
     * isDefault becomes isSelected 1 or 0. Other bindings of the same driver are left as they are,
     * so callers give true to one car at most.
     */
    static void bind(Backend backend, JsonObject driver, JsonObject car, boolean isDefault) {
        JsonObject bind = new JsonObject();
        bind.addProperty("id", backend.store.newId());
        bind.addProperty("userId", id(driver));
        bind.addProperty("vehicleId", id(car));
        bind.addProperty("isSelected", isDefault ? 1 : 0);
        backend.store.table("driverInfo").add(bind);
    }

    /**
     * The team is owned by captain's id, and its poster URL points at the backend's file endpoint.
     */
    static JsonObject team(Backend backend, JsonObject captain, String name) {
        JsonObject team = new JsonObject();
        team.addProperty("id", backend.store.newId());
        team.addProperty("userId", id(captain));
        team.addProperty("name", name);
        team.addProperty("imgUrl", backend.baseUrl() + "file/get?id=poster");
        backend.store.table("vehicleMotorcade").add(team);
        return team;
    }

    /**
     * Membership is a separate motorcadeUser row; the team record itself is not changed.
     */
    static void join(Backend backend, JsonObject team, JsonObject member) {
        JsonObject row = new JsonObject();
        row.addProperty("id", backend.store.newId());
        row.addProperty("motorcadeId", id(team));
        row.addProperty("userId", id(member));
        backend.store.table("motorcadeUser").add(row);
    }

    static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    /** The requests in the messages: answered by who (disposePerson or handler), of what (operation or type). */
    static List<JsonObject> messages(Backend backend, String who, String what) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : backend.store.table("messages")) {
            JsonObject data = JsonParser.parseString(row.get("messageData").getAsString()).getAsJsonObject();
            JsonElement by = data.has("disposePerson") ? data.get("disposePerson") : data.get("handler");
            String of = data.has("operation") ? data.get("operation").getAsString() : data.get("type").getAsString();
            if (Objects.equals(who, by.isJsonNull() ? null : by.getAsString()) && what.equals(of)) rows.add(row);
        }
        return rows;
    }

    /** Lays a list out tall enough to hold every row, as a scrolled screen would show them. */
    static void layOut(View view) {
        // An exact 1080 × 20000 size gives the list room to bind every row a test needs, not just
        // those of one screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The rows (not the headers) a list shows. */
    static List<View> rows(RecyclerView list) {
        // Laid out first so rows bound since the last pass exist as children. Children whose
        // holders are not BaseViewHolder, the headers, are skipped.
        layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child) instanceof BaseViewHolder) rows.add(child);
        }
        return rows;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether some text view under this view shows the text. */
    static boolean shows(View view, String text) {
        // A match on part of the text is enough, and the search is depth-first over every child;
        // so shows(list, "12.5") is also true when the text is longer.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks a view of the latest dialog. */
    static void inDialog(int id) {
        // Always the most recent dialog, so the caller must open the dialog just before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Runs the looper so the work started by the click has run before the caller checks its
        // result.
        TestApp.idle();
    }

    /** Types into the latest input dialog and confirms. */
    static void answerInput(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(text);
        inDialog(R.id.tv_confirm);
    }

    /** A small picture file, as the gallery or the camera leaves one. */
    static String picture(File file) {
        // A 64 × 40 grey bitmap saved as JPEG at quality 80, which is enough for upload paths that
        // need a real image file.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // A write failure fails the test at once instead of leaving a missing or broken file
            // behind.
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    static void grantCameraAndStorage(Activity activity) {
        List<String> all = new ArrayList<>();
        // Both permission groups from the permission library are collected and granted on the
        // application, so runtime checks for them pass.
        for (String p : com.yanzhenjie.permission.runtime.Permission.Group.CAMERA) all.add(p);
        for (String p : com.yanzhenjie.permission.runtime.Permission.Group.STORAGE) all.add(p);
        shadowOf(activity.getApplication()).grantPermissions(all.toArray(new String[0]));
    }
}
