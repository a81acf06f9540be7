/*
 * Drives each account flow through the real screens under Robolectric, against an in-process
 * Backend whose store (users, passwords, SMS codes, captchas, tables) the tests seed beforehand
 * and inspect afterwards. The static helpers are shared with other tests: type and click act on
 * views, next and started consume Robolectric's queue of started intents, and waitFor pumps the
 * main looper until a condition holds. Intents queue up in the order the app starts them, and
 * reading one removes it, so each test must take them in that order. The tests also share state
 * through the token, user and location caches and the PRIVACY_FIRST preference.
 */
package com.welvenor.ncommodity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.cache.LocationCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.ui.BaseWebviewActivity;
import com.welvenor.baselib.util.MD5;
import com.welvenor.baselib.util.SPs;
import com.welvenor.baselib.vo.LocationInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.home.MainSourceFragment;
import com.welvenor.ncommodity.ui.login.ForgetPasswordActivity;
import com.welvenor.ncommodity.ui.login.LoginHomeActivity;
import com.welvenor.ncommodity.ui.login.RegisterActivity;
import com.welvenor.ncommodity.ui.login.VerifyIdentityActivity;
import com.welvenor.ncommodity.ui.mine.setting.SettingActivity;
import com.welvenor.ncommodity.ui.order.MainOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.Backend;

/** The account jobs, each from the app's start: log in, register, reset the password, agreements, logout, main. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * JUnit builds a new instance for each test method, so these initialisers run once per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every row a test seeds or checks goes through this backend's store.
     */
    private final Backend backend = TestApp.backend();

    /** A registered user with a login password. */
    static JsonObject user(Backend backend, String role, String phone, String password, int certificate) {
        // The phone doubles as the username, so a login with the phone number finds this row.
        JsonObject user = new JsonObject();
        // The store issues the id, and the password map below is keyed by it.
        String id = backend.store.newId();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("username", phone);
        JsonObject roleObject = new JsonObject();
        roleObject.addProperty("roleName", role);
        user.add("role", roleObject);
        // One value fills both certification fields; in logInByRole the driver with 0 is sent to
        // verification, while the owner with 1 reaches the main screen.
        user.addProperty("personalCertificate", certificate);
        user.addProperty("enterpriseCertification", certificate);
        backend.store.users.put(id, user);
        // Only the MD5 of the password is kept, so tests compare stored passwords against
        // MD5.GetMD5Code of the plain text.
        backend.store.passwords.put(id, MD5.GetMD5Code(password));
        return user;
    }

    /** Launches the app (consent given earlier) and opens the main screen the splash leads to. */
    private Activity launchMain() throws Exception {
        // True stands for consent already given, so no consent dialog opens;
        // readAgreementsFromEachScreen sets it to false to get the dialog.
        SPs.putBoolean(app, "PRIVACY_FIRST", true);
        // The launcher activity is read from the package manager, so the test starts whatever the
        // manifest declares rather than a hard-coded splash class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded from the intent's component and started with that same intent, and
        // TestApp.follow is applied to the result.
        return TestApp.follow(TestApp.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    /** Launches the app and opens the screen it leads to: the main screen, or login when there is none. */
    private Activity launch() throws Exception {
        Activity main = launchMain();
        // A finishing main screen means the app turned away and already queued another activity,
        // normally login, which next() then starts.
        return main.isFinishing() ? next() : main;
    }

    /** Starts the next activity the app asked for. */
    static Activity next() {
        // This removes the oldest queued intent, so each call consumes exactly one start request.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The activity is started with the recorded intent, so extras such as role_type or
            // identity reach it unchanged.
            return TestApp.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Whether the app asked for an activity of this type (passing over others). */
    static boolean started(Class<? extends Activity> type) {
        // Intents that do not match are dropped along the way; when nothing matches, the queue is
        // left empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    /**
     * The text is set directly with no key events, and the looper is not run afterwards.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper after the click lets posted work finish before the caller checks
        // toasts or started activities.
        TestApp.idle();
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time and is separate from the looper's simulated
        // clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each round advances the looper clock by 100 ms, so delayed tasks and countdowns
            // fire. Over ten seconds of real time that can add up to many simulated seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, such as backend calls, time to
                // post their replies to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so equals checks never see null. The
        // latest toast is not cleared between steps, so waitFor on an exact text is what shows
        // that a new reply arrived.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInByRole() throws Exception {
        // The driver has certificate 0 and the owner has 1, so one login is routed to verification
        // and the other straight to the main screen.
        user(backend, "py_driver_user", "13800000001", "secret1", 0);
        JsonObject owner = user(backend, "py_com_user", "13800000002", "secret2", 1);
        // With nobody signed in, launch() passes the main screen and returns the login screen.
        Activity login = launch();
        assertTrue(login instanceof LoginHomeActivity);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        // The driver's login leaves the login screen open, so the test waits for a queued intent
        // instead of for finishing.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent verify = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyIdentityActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("py_driver_user", verify.getStringExtra("role_type"));

        // The same login screen is reused for the second account.
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "secret2");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(owner.get("id").getAsString(), UserInfoCache.get().getId());
        // The cached token must map back to the owner in the backend's token table, not only in
        // the local user cache.
        assertEquals(owner.get("id").getAsString(), backend.store.userOfToken(AccessTokenCache.get().getToken()));
    }

    @Test
    public void logInRefusals() throws Exception {
        user(backend, "py_driver_user", "13800000001", "secret1", 1);
        Activity login = launch();
        // The empty-phone and empty-password checks are read right after the click because their
        // toasts come without a backend round trip.
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_password, "wrong");
        click(login, R.id.tv_login);
        // A wrong password needs the backend's answer, so the test waits for that toast.
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A refused login stores no token and keeps the login screen open.
        assertNull(AccessTokenCache.get().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAsOwner() throws Exception {
        Activity login = launch();
        click(login, R.id.tv_register);
        Activity select = next();
        click(select, R.id.tv_trans_select);
        // The dialog's confirm is clicked directly, with no looper run, before the owner option is
        // picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        click(select, R.id.rb_owner);
        click(select, R.id.tv_next);
        Activity register = next();
        // Choosing the owner option sends identity 2 to the registration screen.
        assertEquals(2, register.getIntent().getIntExtra("identity", 0));
        type(register, R.id.et_phone, "13900000003");
        click(register, R.id.tv_verify_code);
        // The SMS code exists only after the backend records it for this phone, so it is read from
        // the store once it appears.
        waitFor(() -> backend.store.smsCodes.containsKey("13900000003"));
        type(register, R.id.et_verify_code, backend.store.smsCodes.get("13900000003"));
        type(register, R.id.et_password, "pass123");
        type(register, R.id.et_password_again, "pass123");
        click(register, R.id.tv_next);
        waitFor(register::isFinishing);
        JsonObject user = backend.store.userByPhone("13900000003");
        assertEquals("py_com_user", user.getAsJsonObject("role").get("roleName").getAsString());
        // Registration also finishes the login screen left underneath.
        assertTrue(login.isFinishing());
        assertEquals("py_com_user", UserInfoCache.get().getRole().getRoleName());
        // After registration the app queues verification for the new role.
        Activity verify = next();
        assertTrue(verify instanceof VerifyIdentityActivity);
        assertEquals("py_com_user", verify.getIntent().getStringExtra("role_type"));
        // This label is the one for a first submission; VerifyIdentityTest checks the labels for
        // resubmission and review.
        assertEquals("提交审核", ((android.widget.TextView) verify.findViewById(R.id.tv_commit)).getText().toString());
    }

    @Test
    public void registerRefusals() throws Exception {
        user(backend, "py_driver_user", "13800000001", "secret1", 1);
        // The registration screen is started directly, skipping login and role choice.
        Activity register = TestApp.start(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        type(register, R.id.et_phone, "13800000001");
        click(register, R.id.tv_verify_code);
        // An already-registered phone is refused when the code is requested.
        waitFor(() -> "该手机号已注册".equals(toast()));
        type(register, R.id.et_phone, "13900000004");
        // No code was ever requested for this phone, so any typed code is wrong.
        type(register, R.id.et_verify_code, "000000");
        type(register, R.id.et_password, "pass123");
        type(register, R.id.et_password_again, "pass124");
        click(register, R.id.tv_next);
        // The password mismatch is caught before any request is sent, so its toast is read without
        // waiting.
        assertEquals("密码不一致,请重新确认", toast());
        type(register, R.id.et_password_again, "pass123");
        click(register, R.id.tv_next);
        waitFor(() -> "短信验证码错误".equals(toast()));
        // A rejected SMS code leaves no user for that phone.
        assertNull(backend.store.userByPhone("13900000004"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        JsonObject user = user(backend, "py_com_user", "13800000005", "old111", 1);
        Activity login = launch();
        click(login, R.id.tv_forget);
        Activity forget = next();
        // Opening the forgot-password screen makes the backend issue exactly one captcha, and its
        // value is typed back.
        waitFor(() -> backend.store.captchas.size() == 1);
        type(forget, R.id.et_phone, "13800000005");
        type(forget, R.id.et_safe_code, backend.store.captchas.values().iterator().next());
        click(forget, R.id.tv_next);
        waitFor(forget::isFinishing);
        Activity code = next();
        // The code screen causes an SMS code to be issued for the phone, which the test then reads
        // from the store.
        waitFor(() -> backend.store.smsCodes.containsKey("13800000005"));
        type(code, R.id.et_verify_code, backend.store.smsCodes.get("13800000005"));
        click(code, R.id.tv_next);
        Activity set = next();
        type(set, R.id.et_password, "new222");
        type(set, R.id.et_password_again, "new222");
        click(set, R.id.tv_update);
        waitFor(set::isFinishing);
        assertEquals("修改成功", toast());
        // The stored hash must now be that of the new password.
        assertEquals(MD5.GetMD5Code("new222"), backend.store.passwords.get(user.get("id").getAsString()));

        // The login screen is still open under the reset flow, so the new password is tried there.
        type(login, R.id.et_phone, "13800000005");
        type(login, R.id.et_password, "new222");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetRefusals() throws Exception {
        JsonObject user = user(backend, "py_com_user", "13800000005", "old111", 1);
        Activity forget = TestApp.start(ForgetPasswordActivity.class, new Intent(app, ForgetPasswordActivity.class));
        waitFor(() -> backend.store.captchas.size() == 1);
        type(forget, R.id.et_phone, "13800000005");
        // The single character "x" never matches the captcha the store issued.
        type(forget, R.id.et_safe_code, "x");
        click(forget, R.id.tv_next);
        waitFor(() -> "图形验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());

        // The stored code 123456 differs from the veri_code extra 654321, so the backend must
        // reject the set-password request.
        backend.store.smsCodes.put("13800000005", "123456");
        Intent intent = new Intent(app, com.welvenor.ncommodity.ui.login.SetPasswordActivity.class)
                .putExtra("phone", "13800000005").putExtra("veri_code", "654321");
        Activity set = TestApp.start(com.welvenor.ncommodity.ui.login.SetPasswordActivity.class, intent);
        type(set, R.id.et_password, "new222");
        type(set, R.id.et_password_again, "new222");
        click(set, R.id.tv_update);
        waitFor(() -> "短信验证码错误".equals(toast()));
        // After the rejection the old password hash is kept.
        assertEquals(MD5.GetMD5Code("old111"), backend.store.passwords.get(user.get("id").getAsString()));
    }

    @Test
    public void readAgreementsFromEachScreen() throws Exception {
        // Accounts.seed fills the store before the consent flow runs.
        Accounts.seed(backend.store);
        // False makes the splash show the consent dialog, whose two links are tried first.
        SPs.putBoolean(app, "PRIVACY_FIRST", false);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = TestApp.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        android.app.Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_privacy).performClick();
        assertAgreement("隐私政策");
        privacy.findViewById(R.id.tv_register).performClick();
        assertAgreement("用户协议");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                LoginHomeActivity.class, RegisterActivity.class, ForgetPasswordActivity.class)) {
            // Each of these screens has the same pair of agreement links.
            Activity activity = TestApp.start(screen, new Intent(app, screen));
            click(activity, R.id.tv_user);
            assertAgreement("用户协议");
            click(activity, R.id.tv_privacy);
            assertAgreement("隐私政策");
        }
        // The splash stays open because consent was never given.
        assertFalse(splash.isFinishing());
    }

    private void assertAgreement(String title) {
        // The web page is started by an intent, so the test waits for one to be queued before
        // taking it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity page = next();
        assertTrue(page instanceof BaseWebviewActivity);
        // The title view comes from baselib's layout, so it uses baselib's R.
        assertEquals(title, ((android.widget.TextView) page.findViewById(com.welvenor.baselib.R.id.tv_title)).getText().toString());
    }

    @Test
    public void logOutFromMineAndSettings() throws Exception {
        TestApp.signIn(backend, "py_driver_user");
        Activity main = launch();
        // The logout button sits on the Mine tab.
        click(main, R.id.rb_mine);
        main.findViewById(R.id.tv_out).performClick();
        // performClick followed by idle does the same as click.
        TestApp.idle();
        assertNull(AccessTokenCache.get().getToken());
        assertNull(UserInfoCache.get().getId());
        assertTrue(main.isFinishing());
        // Logout clears the token and user cache, finishes the main screen and queues login.
        assertEquals(LoginHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestApp.signIn(backend, "py_com_user");
        // The second logout runs from the settings screen for another role.
        Activity settings = TestApp.start(SettingActivity.class, new Intent(app, SettingActivity.class));
        click(settings, R.id.tv_logout);
        assertNull(AccessTokenCache.get().getToken());
        assertTrue(settings.isFinishing());
        assertEquals(LoginHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenUploadsTheSavedPosition() throws Exception {
        JsonObject user = TestApp.signIn(backend, "py_driver_user");
        String id = user.get("id").getAsString();
        // A saved position belonging to the signed-in user is what the main screen uploads.
        LocationCache.put(new LocationInfo(id, 121.5, 31.2, "2024-05-01 10:00:00", "上海"));
        MainActivity main = (MainActivity) launch();
        // Exactly one appLog row appears, carrying the user id and address from the cache.
        waitFor(() -> backend.store.table("appLog").size() == 1);
        JsonObject log = backend.store.table("appLog").get(0);
        assertEquals(id, log.get("userId").getAsString());
        assertEquals("上海", log.get("address").getAsString());
        // After the upload the location cache is emptied, so its userId becomes null.
        waitFor(() -> LocationCache.get().getUserId() == null);
        // For a driver, the source fragment is shown and the order fragment hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(MainSourceFragment.class.getName()).isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainOrderFragment.class.getName()).isHidden());
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        JsonObject user = TestApp.signIn(backend, "py_driver_user");
        LocationCache.put(new LocationInfo(user.get("id").getAsString(), 121.5, 31.2, "2024-05-01 10:00:00", "上海"));
        // Tokens are expired before launch, so the first authenticated call fails.
        backend.store.expireTokens();
        Activity main = launchMain();
        assertTrue(main instanceof MainActivity);
        // The expired token makes the main screen finish, clear the token and queue login.
        waitFor(main::isFinishing);
        assertNull(AccessTokenCache.get().getToken());
        assertEquals(LoginHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // No appLog row is written, and the saved position stays in the cache for a later upload.
        assertEquals(0, backend.store.table("appLog").size());
        assertEquals(user.get("id").getAsString(), LocationCache.get().getUserId());
    }

    @Test
    public void tokenWithoutUserIsNoLogin() throws Exception {
        TestApp.signIn(backend, "py_driver_user");
        // A token with no cached user counts as signed out: launch lands on login and the token is
        // cleared.
        UserInfoCache.clear();
        Activity main = launch();
        assertTrue(main instanceof LoginHomeActivity);
        assertNull(AccessTokenCache.get().getToken());
    }
}
