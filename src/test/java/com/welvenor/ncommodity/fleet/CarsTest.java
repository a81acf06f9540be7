/*
 * Drives the car screens of the Mine tab against a backend whose tables the tests fill and read
 * directly, so each screen action is checked against the row it should create, change or delete.
 * Every test starts from a fresh backend with a signed-in driver. FleetData seeds cars, bindings
 * and teams, and binding() reads back the driverInfo row that joins a car to that driver. The
 * photo and pick helpers replay the camera and picker screens: they follow the started activity,
 * then hand its result back to the car detail screen, so the order click, follow, receiveResult,
 * idle matters.
 */
package com.welvenor.ncommodity.fleet;

import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static com.welvenor.ncommodity.fleet.FleetData.id;
import static com.welvenor.ncommodity.fleet.FleetData.inDialog;
import static com.welvenor.ncommodity.fleet.FleetData.rows;
import static com.welvenor.ncommodity.fleet.FleetData.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.ui.home.ScreenActivity;
import com.welvenor.ncommodity.ui.mine.car.CarDetailActivity;
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** Mine tab, cars: the driver's cars, adding a car, resubmitting a refused one, unbinding cars and drivers. */
@RunWith(RobolectricTestRunner.class)
public class CarsTest {
    /**
     * Only used to build intents; the screens themselves are started through TestApp.start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced before every test, so rows seeded or written by one test never reach another.
     */
    private Backend backend;
    /**
     * The user the screens run as; binding() matches rows by this user's id, so cars bound to
     * other users never count.
     */
    private JsonObject driver;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        driver = TestApp.signIn(backend, "py_driver_user");
    }

    /**
     * Blocks in waitFor until the list shows exactly count rows, with headers excluded by rows().
     * It returns the list so callers can click its rows afterwards.
     */
    private RecyclerView cars(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.xrv_data);
        waitFor(() -> rows(list).size() == count);
        return list;
    }

    /**
     * Scans the whole driverInfo table and returns the first row whose vehicleId and userId match;
     * null means the car is not bound to this driver, which the unbind checks rely on.
     */
    private JsonObject binding(JsonObject car) {
        for (JsonObject row : backend.store.table("driverInfo")) {
            if (row.get("vehicleId").getAsString().equals(id(car)) && row.get("userId").getAsString().equals(id(driver))) return row;
        }
        return null;
    }

    @Test
    public void myCarsSetDefaultSelectAndAddModes() {
        JsonObject first = FleetData.car(backend, "苏A11111", 1, driver, true);
        JsonObject second = FleetData.car(backend, "苏B22222", 1, driver, false);
        // Same plate scheme but bound to another user, so it must stay out of this driver's list
        // even though it is marked default.
        FleetData.car(backend, "苏C33333", 1, FleetData.user(backend, "py_driver_user", "别人"), true);

        MyCarActivity mine = start(MyCarActivity.class, new Intent(app, MyCarActivity.class));
        RecyclerView list = cars(mine, 2);
        assertTrue(shows(list, "苏A11111") && shows(list, "苏B22222") && !shows(list, "苏C33333"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_add_car).getVisibility());
        // Row index 1 is the second car, which was seeded as not default; the set-default click
        // only takes effect after the confirm dialog.
        rows(list).get(1).findViewById(R.id.sb_set_default).performClick();
        inDialog(R.id.tv_confirm);
        // The new default is read from the backend row, not the screen. The next assertion shows
        // the old default was cleared, leaving one selected car per driver.
        waitFor(() -> binding(second).get("isSelected").getAsInt() == 1);
        assertEquals(0, binding(first).get("isSelected").getAsInt());

        // Select mode (taking an order): the car comes back as car_info after the dispatch check.
        MyCarActivity select = start(MyCarActivity.class,
                new Intent(app, MyCarActivity.class).putExtra(MyCarActivity.IS_SELECT, true));
        // In select mode the add button is hidden, so a pick can only come from the existing list.
        assertEquals(View.GONE, select.findViewById(R.id.tv_add_car).getVisibility());
        rows(cars(select, 2)).get(0).performClick();
        waitFor(select::isFinishing);
        Intent picked = shadowOf(select).getResultIntent();
        // The result carries a serialized CarDetailEntity, so the plate is read from the entity
        // rather than from the list text.
        assertEquals("苏A11111", ((CarDetailEntity) picked.getSerializableExtra(MyCarActivity.CAR_INFO)).getPlateNumber());

        // Add mode (a team member adding an own car): the car's id comes back.
        MyCarActivity add = start(MyCarActivity.class, new Intent(app, MyCarActivity.class).putExtra("is_add_car", true));
        assertEquals(View.GONE, add.findViewById(R.id.tv_add_car).getVisibility());
        rows(cars(add, 2)).get(1).performClick();
        // Add mode returns only the chosen car's id as a plain string extra, with no entity.
        assertEquals(id(second), shadowOf(add).getResultIntent().getStringExtra("car_id"));
    }

    @Test
    public void selectModeChecksTheCarAgainstDispatch() {
        // One certified car, bound as default, so the select list has exactly one row.
        JsonObject car = FleetData.car(backend, "苏A11111", 1, driver, true);
        Intent intent = new Intent(app, MyCarActivity.class).putExtra(MyCarActivity.IS_SELECT, true);
        // Refused: the car went back to review since the list loaded; the screen stays, nothing is returned.
        MyCarActivity select = start(MyCarActivity.class, intent);
        RecyclerView list = cars(select, 1);
        // The record is edited after the list has loaded, so the row still looks certified while
        // the check made on click sees 0 (review). This relies on the store holding this same
        // object.
        car.addProperty("vehicleCertificate", 0);
        rows(list).get(0).performClick();
        // The wait ends when the latest dialog is no longer showing, meaning the check at click
        // time has finished.
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(select.isFinishing());
        assertNull(shadowOf(select).getResultIntent());

        // A driver working for a dispatcher is warned and may still take the car ("确认接单").
        car.addProperty("vehicleCertificate", 1);
        JsonObject relation = new JsonObject();
        relation.addProperty("middlemanId", id(FleetData.user(backend, "py_middleman", "调度")));
        relation.addProperty("driverId", id(driver));
        backend.store.table("middlemanDriver").add(relation);
        rows(list).get(0).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转单员"));
        // In this warning dialog the take-anyway action is on tv_cancel, so the click finishes the
        // screen with CAR_INFO set.
        inDialog(R.id.tv_cancel);
        assertTrue(select.isFinishing());
        assertTrue(shadowOf(select).getResultIntent().hasExtra(MyCarActivity.CAR_INFO));
    }

    /** Takes a photo for one slot: the camera writes the picture, OCR reads "<picture>.txt" beside it. */
    private void photo(CarDetailActivity detail, int slot, String ocrJson) throws Exception {
        // The click is repeated until a camera start is recorded, because until the OCR token is
        // ready the click starts nothing.
        waitFor(() -> { // the licence's front waits for the OCR token
            detail.findViewById(slot).performClick();
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent camera = shadowOf(detail).peekNextStartedActivity();
        // The camera writes to the path it was given in this extra, and the OCR result is looked
        // up beside that path.
        String path = camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        // The OCR text must be on disk before the camera result is delivered; with null no file is
        // written and no field is filled from the photo.
        if (ocrJson != null) Files.write(new File(path + ".txt").toPath(), ocrJson.getBytes(StandardCharsets.UTF_8));
        Activity shot = follow(detail);
        // The camera screen's own result intent is passed back under the intent that started it,
        // so the detail screen handles it as a normal camera return.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, shadowOf(shot).getResultIntent());
        idle();
    }

    /** Ticks one value in each group of the picker screen, then confirms. */
    private void pick(CarDetailActivity detail, int row, String... values) {
        detail.findViewById(row).performClick();
        // The request intent is kept so the picker's result can be matched back to this row's
        // request.
        Intent screen = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ScreenActivity picker = (ScreenActivity) follow(detail);
        // Moves the main looper clock on by 600 ms so delayed work posted by the picker runs
        // before its groups are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView groups = picker.findViewById(R.id.rv_data);
        for (String value : values) {
            waitFor(() -> {
                // Each try lays the list out again, so group rows bound since the last try become
                // children that can be searched.
                FleetData.layOut(groups);
                return shows(groups, value);
            });
            // tag needs an exact text match, whereas shows only needs the text to contain the
            // value; so "9.6" selects that tag and not a longer label containing it.
            tag(groups, value).performClick();
            idle();
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        // The picker's own result code and intent are handed back to the detail screen, as a real
        // return from the picker would deliver them.
        shadowOf(detail).receiveResult(screen, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text, or
     * null when none does.
     */
    private View tag(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tag(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addACarWithLicencePhotosOcrAndPickers() throws Exception {
        // Another user already holds this plate as certified, so the plate later read by OCR must
        // be refused on submit.
        FleetData.car(backend, "苏E55555", 1, FleetData.user(backend, "py_driver_user", "别人"), true);
        MyCarActivity mine = start(MyCarActivity.class, new Intent(app, MyCarActivity.class));
        mine.findViewById(R.id.tv_add_car).performClick();
        CarDetailActivity detail = (CarDetailActivity) follow(mine);
        // Permissions are granted before any photo click, so the camera path is not stopped by a
        // permission request.
        FleetData.grantCameraAndStorage(detail);
        TextView option = detail.findViewById(R.id.tv_option);
        assertEquals("提交审核", option.getText().toString());

        // Required first: the licence's front photo.
        option.performClick();
        // With nothing filled in, validation stops at the front licence photo first.
        assertEquals("请上传行驶证正面照", ShadowToast.getTextOfLatestToast());

        // The OCR reply names the plate, so the plate field should be filled from the photo
        // instead of being typed.
        photo(detail, R.id.iv_drive_front, "{\"words_result\":{\"号牌号码\":{\"words\":\"苏E55555\"}}}");
        waitFor(() -> detail.findViewById(R.id.iv_drive_front_del).getVisibility() == View.VISIBLE);
        photo(detail, R.id.iv_drive_back, null);
        waitFor(() -> detail.findViewById(R.id.iv_drive_back_del).getVisibility() == View.VISIBLE);
        assertEquals("苏E55555", ((TextView) detail.findViewById(R.id.tv_plate_num)).getText().toString());

        detail.findViewById(R.id.ll_car_color).performClick();
        List<View> colours = rows(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_rate));
        // The third colour row (index 2) is expected to produce "黄牌" on the detail screen.
        colours.get(2).performClick();
        assertEquals("黄牌", ((TextView) detail.findViewById(R.id.tv_car_color)).getText().toString());
        pick(detail, R.id.ll_car_type, "9.6", "厢式");
        // The picks are made length first, then body type, but the row shows type/length.
        assertEquals("厢式/9.6", ((TextView) detail.findViewById(R.id.tv_car_type)).getText().toString());
        pick(detail, R.id.ll_axis, "4轴");
        assertEquals("4轴", ((TextView) detail.findViewById(R.id.tv_axis)).getText().toString());

        // Required field: the transport permit number (its hint is the message).
        option.performClick();
        assertEquals("请输入道路运输证号", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.et_transport)).setText("320100009");

        // Refused: the plate read from the licence is already certified for another driver.
        option.performClick();
        // The refusal comes from the backend after the request, hence the wait instead of a direct
        // assertion.
        waitFor(() -> "该车牌号已认证".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((TextView) detail.findViewById(R.id.tv_plate_num)).setText("苏E66666");
        option.performClick();
        waitFor(detail::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // Index 1, because the other user's car seeded at the start of this test is row 0.
        JsonObject car = backend.store.table("vehicle").get(1);
        assertEquals("苏E66666", car.get("plateNumber").getAsString());
        // The saved car keeps every picked value, and vehicleCertificate 0 means it is waiting for
        // review.
        assertEquals("黄牌|9.6|厢式|4轴|0", car.get("plateNumberColor").getAsString() + "|" + car.get("length").getAsString()
                + "|" + car.get("type").getAsString() + "|" + car.get("axle").getAsString() + "|" + car.get("vehicleCertificate"));
        // Two attachments, one for each licence photo taken.
        assertEquals(2, car.getAsJsonArray("vehicleAttachmentEntityList").size());
        // The new car is bound to the signed-in driver and made default.
        assertEquals(1, binding(car).get("isSelected").getAsInt());
        // The list is expected to show exactly one car, the new one; the other user's car stays
        // out.
        cars(mine, 1);
    }

    /**
     * A non-null teamId opens the car list as a captain of that team. The single row is opened,
     * and permissions are granted on the detail screen.
     */
    private CarDetailActivity openCar(JsonObject car, String teamId) {
        MyCarActivity mine = start(MyCarActivity.class, new Intent(app, MyCarActivity.class)
                .putExtra("is_captain", teamId != null).putExtra("team_id", teamId));
        rows(cars(mine, 1)).get(0).performClick();
        CarDetailActivity detail = (CarDetailActivity) follow(mine);
        FleetData.grantCameraAndStorage(detail);
        return detail;
    }

    @Test
    public void resubmitARefusedCar() {
        // vehicleCertificate 2 is the refused state, so the detail screen opens in resubmit mode.
        JsonObject car = FleetData.car(backend, "苏A11111", 2, driver, true);
        CarDetailActivity detail = openCar(car, null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_verify_fail).getVisibility());
        TextView option = detail.findViewById(R.id.tv_option);
        assertEquals("重新提交", option.getText().toString());
        ((TextView) detail.findViewById(R.id.et_transport)).setText("320100077");
        option.performClick();
        waitFor(detail::isFinishing);
        // Resubmitting sets the car back to review (0) and saves the edited permit number in place
        // of the seeded one.
        assertEquals(0, car.get("vehicleCertificate").getAsInt());
        assertEquals("320100077", car.get("permitNumber").getAsString());
    }

    @Test
    public void unbindACarAfterConfirming() {
        JsonObject car = FleetData.car(backend, "苏A11111", 1, driver, true);
        CarDetailActivity detail = openCar(car, null);
        // A certified car has no submit action, so the only action left is unbind.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_option).getVisibility());
        TextView unbind = detail.findViewById(R.id.tv_right);
        assertEquals("解绑", unbind.getText().toString());
        unbind.performClick();
        idle();
        // The binding is still there after the first click, so removing it needs the confirm
        // dialog.
        assertTrue(binding(car) != null);
        inDialog(R.id.tv_confirm);
        waitFor(detail::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(binding(car));
    }

    @Test
    public void captainUnbindsADriverAndInvitesOne() {
        // Signing in again makes the captain the current user; the driver from setUp stays a
        // separate user, bound to the car.
        JsonObject captain = TestApp.signIn(backend, "py_driver_user");
        JsonObject team = FleetData.team(backend, captain, "速达车队");
        JsonObject car = FleetData.car(backend, "苏A11111", 1, driver, true);
        car.addProperty("motorcadeId", id(team));
        JsonObject other = FleetData.user(backend, "py_driver_user", "王五");
        CarDetailActivity detail = openCar(car, id(team));
        // The drivers section is only expected when the car is opened from a team.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_drivers).getVisibility());

        TextView option = detail.findViewById(R.id.tv_option);
        assertEquals("添加驾驶员", option.getText().toString());
        option.performClick();
        FleetData.answerInput(other.get("phone").getAsString());
        // The invitation becomes a message handled by "driver" with type or operation
        // "joinVehicle", addressed to the invited user.
        waitFor(() -> FleetData.messages(backend, "driver", "joinVehicle").size() == 1);
        assertEquals(id(other),
                FleetData.messages(backend, "driver", "joinVehicle").get(0).get("userId").getAsString());

        // The first row of the drivers list is the driver from setUp, who is bound to this car;
        // cancelling that binding closes the screen.
        rows(detail.findViewById(R.id.rv_data)).get(0).findViewById(R.id.tv_cancel_bind).performClick();
        waitFor(detail::isFinishing);
        assertNull(binding(car));
    }
}
