/*
 * Drives the Mine tab of a signed-in driver under Robolectric, from the launcher activity to the
 * profile, settings, feedback, password and address screens, and checks what each screen shows and
 * what lands in the backend's tables. setUp gives every test a fresh backend and a signed-in user
 * record. The tests rely on that record being the object the backend serves: properties added to
 * it before a screen opens show on that screen, and what the app saves can be read back from it.
 * Screens are reached by clicking views and following the activity the click started. Gallery and
 * place-picker answers are handed back with receiveResult, and the Places shadow replaces Geocoder
 * so that place searches answer from a list the test sets.
 */
package com.welvenor.ncommodity.mine;

import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.util.MD5;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;
import com.welvenor.ncommodity.databinding.ActivityPersonalInfomationBinding;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.login.LoginHomeActivity;
import com.welvenor.ncommodity.ui.login.VerifyIdentityActivity;
import com.welvenor.ncommodity.ui.message.MessageActivity;
import com.welvenor.ncommodity.ui.mine.PersonalInfomationActivity;
import com.welvenor.ncommodity.ui.mine.address.AddressManagerActivity;
import com.welvenor.ncommodity.ui.mine.password.InputPasswordActivity;
import com.welvenor.ncommodity.ui.mine.password.SetLoginPasswordActivity;
import com.welvenor.ncommodity.ui.mine.password.SetWalletPasswordActivity;
import com.welvenor.ncommodity.ui.mine.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Accounts;
import backend.Backend;

/** The Mine tab: profile, passwords and addresses, reached from the main screen of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MineTest.Places.class)
public class MineTest {
    /**
     * The Robolectric application, used here for cache files, broadcasts, permission-free intents
     * and the started-activity queue outside any one screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both backend and user are replaced in setUp before every test. The tests add properties to
     * user (nickname, scanner flag) before the screen that reads them opens, and read back what
     * the app stored there (avatar, payment password flag).
     */
    private Backend backend;
    private JsonObject user;

    /** The place search's geocoder: answers every name with the places a test puts here. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static so that the shadow instance Robolectric makes and the test methods see one list.
         * pickPlace replaces it with a single place, and it keeps that value until it is replaced
         * again.
         */
        static List<Address> found = new ArrayList<>();

        /**
         * Reporting a geocoder as present lets code that checks Geocoder.isPresent() go on to the
         * search instead of skipping it.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Shadows the listener form of getFromLocationName, which takes a name, a result limit and
         * a bounding box. All of these are ignored, and the listener is called at once on the
         * calling thread with the current list.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double a, double b, double c, double d,
                                           Geocoder.GeocodeListener listener) {
            listener.onGeocode(found);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The gallery ignores an open within 800 ms of its last one, and each test's clock starts at the same time.
        java.lang.reflect.Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is reached by reflection because it isn't public, so access checks are turned
        // off before it is written.
        lastOpen.setAccessible(true);
        // A null target writes the static field. With zero stored, the first gallery open of a
        // test is not taken as a repeat of an earlier test's open.
        lastOpen.setLong(null, 0L);
        backend = TestApp.backend();
        // signIn returns the record of the user signed in under this role name, and later calls to
        // user.addProperty change that record.
        user = TestApp.signIn(backend, "py_driver_user");
        // The nickname is set before any screen reads the profile. Tests wait for this text in
        // tv_nickname to know that the profile request has answered.
        user.addProperty("username", "张师傅");
    }

    /** The app's start up to the Mine tab. */
    static MainActivity mineTab() throws Exception {
        // Goes the way a user does: the activity to start is taken from the package's launch
        // intent rather than named, so the test starts whatever the manifest declares as the entry
        // point.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = TestApp.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // The cast fails the test with a ClassCastException if the start-up flow ends anywhere but
        // MainActivity.
        MainActivity main = (MainActivity) follow(splash);
        main.findViewById(R.id.rb_mine).performClick();
        // Lets the tab switch be handled before the caller looks at the Mine tab's views.
        TestApp.idle();
        return main;
    }

    /**
     * Clicks the view with this id and returns the screen that the click led to. Callers chain it,
     * as in open(open(main, a), b), to go two screens deep.
     */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        TestApp.idle();
        return follow(from);
    }

    /**
     * setText still runs any TextWatcher on the field, as typing would. The password screens that
     * move on by themselves depend on this.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's text as a String. waitFor conditions poll it until a request's answer has
     * reached the view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachScreen() throws Exception {
        MainActivity main = mineTab();
        // Waiting for the nickname shows that the profile request has answered before the wallet's
        // visibility is checked.
        waitFor(() -> "张师傅".equals(text(main, R.id.tv_nickname)));
        // A user without the scanner flag sees the wallet entry; scannerHasNoWallet checks the
        // opposite case.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_wallet).getVisibility());
        // ids and screens are parallel arrays: a click on ids[i] must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from its own click.
        int[] ids = {R.id.iv_setting, R.id.iv_edit, R.id.iv_message, R.id.tv_update_password, R.id.tv_address};
        Class<?>[] screens = {SettingActivity.class, PersonalInfomationActivity.class, MessageActivity.class,
                SetLoginPasswordActivity.class, AddressManagerActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void scannerHasNoWallet() throws Exception {
        // The flag is set on the record before the tab opens, so the very first profile load
        // already carries it.
        user.addProperty("isScaner", true);
        MainActivity main = mineTab();
        waitFor(() -> "张师傅".equals(text(main, R.id.tv_nickname)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_wallet).getVisibility());
    }

    @Test
    public void avatarIsUploadedAndSavedThenVerificationOpens() throws Exception {
        Activity profile = open(mineTab(), R.id.iv_edit);
        // Clicking the head image starts the gallery. The gallery is never run; its intent is
        // answered with receiveResult, the way the gallery would return its choice.
        profile.findViewById(R.id.ll_head_image).performClick();
        Intent gallery = shadowOf(profile).getNextStartedActivity();
        // putIntentResult packs the list in the form that PictureSelector reads back from a result
        // intent. The list holds one real JPEG written by picture().
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("face.jpg")))));
        // The record gains userAvatar only once the app has saved the uploaded picture's address
        // to the profile.
        waitFor(() -> user.has("userAvatar"));
        String url = user.get("userAvatar").getAsString();
        // The stored avatar is a file-get address on this backend with the uploaded file's id in
        // the query. This shows the picture went through the upload before it was saved.
        assertTrue(url, url.startsWith(backend.baseUrl() + "file/get?id="));
        // The screen's binding is reached through the first child of the content view, where the
        // layout's root is placed.
        ActivityPersonalInfomationBinding shown = DataBindingUtil.getBinding(
                ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the bound item shows the new avatar, so the screen itself refreshed from the
        // saved profile and not only the record changed.
        waitFor(() -> shown.getItem() != null && url.equals(shown.getItem().getUserAvatar()));
        profile.findViewById(R.id.ll_verify).performClick();
        Intent verify = shadowOf(profile).getNextStartedActivity();
        assertEquals(VerifyIdentityActivity.class.getName(), verify.getComponent().getClassName());
        // The verification screen is told which role to verify, here the signed-in user's role
        // name.
        assertEquals("py_driver_user", verify.getStringExtra("role_type"));
    }

    @Test
    public void settingsShowAgreementsClearCacheCheckUpgradeAndLogOut() throws Exception {
        Accounts.seed(backend.store);
        // A cms row of type USER_AGREEMENT. The agreement link must hand the exact HTML under its
        // contant key to the web screen in the html extra.
        JsonObject text = new JsonObject();
        text.addProperty("id", backend.store.newId());
        text.addProperty("type", "USER_AGREEMENT");
        text.addProperty("model", "1");
        text.addProperty("title", "用户协议");
        text.addProperty("contant", "<p>协议正文</p>");
        backend.store.table("cms").add(text);
        Activity settings = open(mineTab(), R.id.iv_setting);
        settings.findViewById(R.id.tv_user).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals. waitFor keeps polling because getNextStartedActivity
        // returns null until the request has answered and the web screen has started.
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals("<p>协议正文</p>", web[0].getStringExtra("html"));
        settings.findViewById(R.id.tv_about_we).performClick();
        waitFor(() -> (web[0] = shadowOf(settings).getNextStartedActivity()) != null);
        // Only part of the about page's HTML is checked: it must contain its title text.
        assertTrue(web[0].getStringExtra("html").contains("关于我们"));
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // Clearing the cache updates the size label at once, with no waiting, to 0B.
        assertEquals("0B", text(settings, R.id.tv_cache_size));
        // The upgrade check is only clicked, and nothing about its result is asserted; the flow
        // goes straight on to logout.
        settings.findViewById(R.id.ll_version).performClick();
        settings.findViewById(R.id.tv_logout).performClick();
        TestApp.idle();
        // The first broadcast the app sent must be the location receiver's, with LOCATION_UP
        // false, which the tests take as the stop signal on logout.
        Intent stop = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.welvenor.ncommodity.RECEIVER_LOCATION", stop.getAction());
        assertFalse(stop.getBooleanExtra("LOCATION_UP", true));
        // Logout must land on the login home screen and leave no access token in the cache.
        assertEquals(LoginHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, AccessTokenCache.get().getToken());
    }

    @Test
    public void feedbackIsSentWithAPhoto() throws Exception {
        Activity feedback = open(open(mineTab(), R.id.iv_setting), R.id.tv_feedback);
        // Sending with empty content is refused by a toast before any request is made, so the
        // toast can be read without waiting.
        feedback.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "装货地址不准");
        RecyclerView photos = feedback.findViewById(R.id.rv_data);
        // Robolectric gives the list no real layout pass, so it is measured and laid out by hand.
        // Without this, findViewHolderForAdapterPosition returns null because no rows have been
        // bound.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        // While no picture is chosen, position 0 is the add-picture cell.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic_add).performClick();
        Intent gallery = shadowOf(feedback).getNextStartedActivity();
        shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("site.jpg")))));
        feedback.findViewById(R.id.tv_next).performClick();
        // The screen finishes only after the complaint has been stored, so the table can be read
        // right after.
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The complaint's text is stored under context, and the uploaded photo's address is in the
        // first entry of complainAttachmentList.
        JsonObject sent = backend.store.table("complains").get(0);
        assertEquals("装货地址不准", sent.get("context").getAsString());
        assertTrue(sent.getAsJsonArray("complainAttachmentList").get(0).getAsJsonObject().get("url").getAsString()
                .startsWith(backend.baseUrl() + "file/get?id="));
    }

    /** A picture file as the gallery hands it back. */
    private LocalMedia picture(String name) throws Exception {
        // The file goes in the app's cache directory, which the app can read back without any
        // storage permission.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 40 JPEG, so any code that decodes or recompresses the picture before
            // upload gets valid image data.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        // Both paths point to the same file, so the upload finds it whichever of the two it reads.
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        return media;
    }

    @Test
    public void loginPasswordIsChangedWithTheSmsCode() throws Exception {
        Activity screen = open(mineTab(), R.id.tv_update_password);
        // The backend accepts a code only if it matches the one stored for the user's phone.
        // Putting it here takes the place of the SMS step.
        backend.store.smsCodes.put(user.get("phone").getAsString(), "246810");
        type(screen, R.id.et_password, "newpass1");
        type(screen, R.id.et_password_again, "newpass1");
        type(screen, R.id.et_verify_code, "246810");
        screen.findViewById(R.id.tv_commit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The store keeps the MD5 of the password, so the check hashes the plain text the same
        // way.
        assertEquals(MD5.GetMD5Code("newpass1"), backend.store.passwords.get(user.get("id").getAsString()));
        // Changing the login password must not mark the wallet password as set: the cached flag
        // stays other than 1.
        assertFalse("1".equals(UserInfoCache.get().getPaymentPassword()));
    }

    @Test
    public void walletPasswordIsSetThenChangedWithTheOldOne() throws Exception {
        Activity profile = open(mineTab(), R.id.iv_edit);
        // With no wallet password yet, the profile entry opens the set screen, and the assertion
        // pins that branch.
        Activity set = open(profile, R.id.ll_pay_password);
        assertTrue(set instanceof SetWalletPasswordActivity);
        backend.store.smsCodes.put(user.get("phone").getAsString(), "135790");
        type(set, R.id.et_password, "123456");
        type(set, R.id.et_password_again, "123456");
        type(set, R.id.et_verify_code, "135790");
        set.findViewById(R.id.tv_next).performClick();
        waitFor(set::isFinishing);
        // Setting the password turns the record's paymentPassword flag to 1, and the cached user
        // info follows it. The second tap on the same entry depends on this flag.
        assertEquals("1", user.get("paymentPassword").getAsString());
        assertEquals("1", UserInfoCache.get().getPaymentPassword());

        // Now that the flag is 1, the same entry opens the screen that asks for the current
        // password.
        Activity confirm = open(profile, R.id.ll_pay_password);
        assertTrue(confirm instanceof InputPasswordActivity);
        // Six digits go into the real input field, and the screen moves on by itself, so follow is
        // called with no click.
        type(confirm, R.id.et_pwd_real, "123456");
        Activity update = follow(confirm);
        // Typing the new six digits submits the change with no button; the screen finishes when
        // the server has answered.
        type(update, R.id.et_pwd_real, "654321");
        waitFor(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored hash in payPasswords, under the user's id, is replaced by the new password's
        // MD5.
        assertEquals(MD5.GetMD5Code("654321"),
                backend.store.find("payPasswords", user.get("id").getAsString()).get("password").getAsString());
    }

    @Test
    public void passwordRules() throws Exception {
        MainActivity main = mineTab();
        Activity login = open(main, R.id.tv_update_password);
        type(login, R.id.et_password, "newpass1");
        // Only the first field is filled, so the confirm field's check is the one that fails.
        login.findViewById(R.id.tv_commit).performClick();
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password_again, "newpass1");
        type(login, R.id.et_verify_code, "000000");
        // The typed code 000000 differs from the stored 111111, so the request is refused with the
        // wrong-code message and the screen stays open.
        backend.store.smsCodes.put(user.get("phone").getAsString(), "111111");
        login.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        Activity set = open(open(main, R.id.iv_edit), R.id.ll_pay_password);
        // An empty form fails on its first field with the payment password prompt.
        set.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_password, "123456");
        // The two entries differ in their last digit, so the mismatch message is expected even
        // though the code matches the stored one.
        type(set, R.id.et_password_again, "123457");
        type(set, R.id.et_verify_code, "111111");
        set.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));

        // A stored wallet password for the user, so the update below has a real old password to
        // compare against.
        JsonObject row = new JsonObject();
        row.addProperty("id", user.get("id").getAsString());
        row.addProperty("password", MD5.GetMD5Code("123456"));
        backend.store.table("payPasswords").add(row);
        // The update screen is started directly with an old password that doesn't match the stored
        // hash. The server answers with the wrong-old-password message, and the screen stays open.
        Activity update = TestApp.start(InputPasswordActivity.class, new Intent(app, InputPasswordActivity.class)
                .putExtra("password_option", "update_password").putExtra("password_old", "999999"));
        type(update, R.id.et_pwd_real, "654321");
        waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());
    }

    /**
     * Builds a geocoder result with the fields the place list and address form read. The admin
     * area, locality and sub-locality are what the form joins with dashes, as in the
     * province-city-district line the address test checks.
     */
    private static Address place(String name, String district, double lat, double lon) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, "科技园" + name);
        a.setAdminArea("广东省");
        a.setLocality("深圳市");
        a.setSubLocality(district);
        a.setLatitude(lat);
        a.setLongitude(lon);
        return a;
    }

    /** Searches places in SelectLocationActivity, taps the first and hands the result back. */
    private static void pickPlace(Activity create, Address found) {
        // Every search now answers with this one place, whatever text is typed.
        Places.found = Collections.singletonList(found);
        create.findViewById(R.id.ll_select_area).performClick();
        Intent asked = shadowOf(create).getNextStartedActivity();
        // Robolectric doesn't start an activity for startActivity, so the selection screen is
        // started by hand from the captured intent.
        Activity select = TestApp.start(asClass(asked), asked);
        EditText search = select.findViewById(R.id.et_search);
        search.setText(found.getFeatureName());
        // Sends the search action as the keyboard's search key would; the action reads the text
        // set just above.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = select.findViewById(R.id.xrv_data);
        // The list fills only once the geocoder listener has answered; until then there are no
        // rows to lay out.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the first row must finish the selection screen with its result.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(select.isFinishing());
        // receiveResult matches the captured intent to the form's own request, so the form's
        // onActivityResult gets its request code with the selection's result code and data.
        shadowOf(create).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Turns the intent's component name back into an activity class. A missing class fails the
     * test with AssertionError, so callers don't have to declare the checked exception.
     */
    private static Class<? extends Activity> asClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lays out the manager's list by hand, 1000 by 2000, so that view holders exist. A position
     * beyond the bound rows gives null.
     */
    private static RecyclerView.ViewHolder row(Activity manager, int index) {
        RecyclerView list = manager.findViewById(R.id.xrv_data);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(index);
    }

    @Test
    public void addressIsAddedWithAPickedPlaceThenEditedAndDeleted() throws Exception {
        AddressManagerActivity manager = (AddressManagerActivity) open(mineTab(), R.id.tv_address);
        Activity create = open(manager, R.id.tv_add_address);
        // Saving the empty form stops at the contact name check.
        create.findViewById(R.id.tv_option).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_name, "李四");
        type(create, R.id.et_phone, "13900001111");
        create.findViewById(R.id.tv_option).performClick();
        // With name and phone filled in, the form stops at the missing place.
        assertEquals("请通过定位选择地址", ShadowToast.getTextOfLatestToast());
        pickPlace(create, place("深圳湾公园", "南山区", 22.51, 113.95));
        // The district line is province-city-district taken from the picked place.
        assertEquals("广东省-深圳市-南山区", text(create, R.id.tv_p_c_d));
        create.findViewById(R.id.tv_option).performClick();
        waitFor(create::isFinishing);
        // The test keeps the store's own list, so later checks on rows see the edit and the
        // deletion without fetching the table again.
        List<JsonObject> rows = backend.store.table("addresses");
        assertEquals(1, rows.size());
        JsonObject saved = rows.get(0);
        assertEquals("李四", saved.get("contact").getAsString());
        assertEquals("深圳湾公园", saved.get("name").getAsString());
        assertEquals("22.51", saved.get("latitude").getAsString());
        // The manager refreshes its list after the form closes and shows the one saved address.
        waitFor(() -> manager.adapter.getItemCount() == 1);

        // The edit button of row 0 opens the address form for the saved address.
        row(manager, 0).itemView.findViewById(R.id.tv_update).performClick();
        Activity edit = follow(manager);
        pickPlace(edit, place("福田口岸", "福田区", 22.52, 114.07));
        edit.findViewById(R.id.tv_option).performClick();
        waitFor(edit::isFinishing);
        // The edit changes the saved row in place: the table still has one row, and the same
        // object now holds the new district.
        assertEquals(1, rows.size());
        assertEquals("福田区", saved.get("district").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        row(manager, 0).itemView.findViewById(R.id.tv_update).performClick();
        Activity delete = follow(manager);
        // Delete is the header's right button on the same form, reached again through the row's
        // edit button.
        delete.findViewById(R.id.header).findViewById(R.id.tv_right).performClick();
        waitFor(delete::isFinishing);
        assertTrue(rows.isEmpty());
        waitFor(() -> manager.adapter.getItemCount() == 0);
    }

    @Test
    public void selectModeHandsBackTheTappedAddress() {
        // An address row owned by the user is added straight to the store, so the manager lists it
        // on its first load.
        JsonObject row = new JsonObject();
        row.addProperty("id", backend.store.newId());
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("name", "仓库");
        row.addProperty("contact", "王五");
        backend.store.table("addresses").add(row);
        // is_select puts the manager in pick mode, where a tap on a row returns that row instead
        // of opening the editor.
        AddressManagerActivity manager = TestApp.start(AddressManagerActivity.class,
                new Intent(app, AddressManagerActivity.class).putExtra("is_select", true));
        waitFor(() -> manager.adapter.getItemCount() == 1);
        row(manager, 0).itemView.performClick();
        assertTrue(manager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        // The picked address comes back as a Serializable AddressEntity under select_entity.
        AddressEntity picked = (AddressEntity) shadowOf(manager).getResultIntent().getSerializableExtra("select_entity");
        assertEquals("王五", picked.getContact());
    }
}
