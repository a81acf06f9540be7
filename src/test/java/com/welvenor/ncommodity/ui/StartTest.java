/*
 * Starts the app the way the launcher does and checks what follows. On first run the splash shows
 * with a privacy dialog. Accepting records PRIVACY_FIRST and goes to MainActivity, which without a
 * token hands over to login; declining closes the splash and starts nothing. assertTabs presets
 * consent, a token and a user of one role, then checks which bottom tabs show and which fragment
 * is visible.
 */
package com.welvenor.ncommodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.welvenor.ncommodity.TestApp.follow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.util.SPs;
import com.welvenor.baselib.vo.AccessToken;
import com.welvenor.baselib.vo.UserInfo;
import androidx.fragment.app.Fragment;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.ui.home.MainSourceFragment;
import com.welvenor.ncommodity.ui.mine.MineFragment;
import com.welvenor.ncommodity.ui.mine.ScanerFragment;
import com.welvenor.ncommodity.ui.login.LoginHomeActivity;
import com.welvenor.ncommodity.widget.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the launcher, the privacy consent, then the main screen or login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes whatever activity the package manager gives as launcher, so the test follows the
     * manifest. setup() runs that activity's lifecycle to resumed, and idling the main looper runs
     * posted work such as showing the privacy dialog.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunShowsSplashAndPrivacyDialog() throws Exception {
        // The manifest's application class must be App.
        assertTrue(app instanceof App);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // First run shows the splash's skip view, with the privacy dialog showing on top.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_jump).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void consentGoesOnToLoginWithoutToken() throws Exception {
        Activity splash = launch();
        // Accepting must store PRIVACY_FIRST and finish the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPs.getBoolean(app, "PRIVACY_FIRST", false));
        assertTrue(splash.isFinishing());
        // MainActivity starts, finds no token and finishes; it starts LoginHomeActivity through
        // the application, so the check reads the application's started activities.
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        assertTrue(main.isFinishing());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginHomeActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void decliningLeavesTheApp() throws Exception {
        Activity splash = launch();
        // Declining finishes the splash, leaves PRIVACY_FIRST unset and starts nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(SPs.getBoolean(app, "PRIVACY_FIRST", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachRoleSeesItsTabs() throws Exception {
        // Each row gives a role, whether the scan, source, order and mine tabs show, and the tag
        // of the fragment that must be visible.
        assertTabs("py_middleman", false, false, false, true, MineFragment.class.getName());
        assertTabs("py_accept_user", true, false, false, true, ScanerFragment.class.getName());
        assertTabs("py_driver_user", false, true, true, true, MainSourceFragment.class.getName());
    }

    private void assertTabs(String role, boolean scan, boolean source, boolean order, boolean mine, String shown)
            throws Exception {
        // Consent is already given, so the splash goes on without the dialog.
        SPs.putBoolean(app, "PRIVACY_FIRST", true);
        AccessToken token = new AccessToken();
        // A token is stored for each role, so the launch lands on MainActivity, which stays open.
        token.setToken("token-" + role);
        AccessTokenCache.put(token);
        // A minimal user with only an id and the role name, which decides the tabs.
        UserInfo user = new com.google.gson.Gson().fromJson(
                "{\"id\":\"1\",\"role\":{\"roleName\":\"" + role + "\"}}", UserInfo.class);
        UserInfoCache.put(user);
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        // The role is the assertion message, so a failure names the role.
        assertEquals(role, scan, main.findViewById(R.id.rb_scaner).getVisibility() == View.VISIBLE);
        assertEquals(role, source, main.findViewById(R.id.rb_source).getVisibility() == View.VISIBLE);
        assertEquals(role, order, main.findViewById(R.id.rb_order).getVisibility() == View.VISIBLE);
        assertEquals(role, mine, main.findViewById(R.id.rb_mine).getVisibility() == View.VISIBLE);
        // The visible fragment is found by its class name used as the tag.
        Fragment fragment = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(shown);
        assertTrue(role, fragment != null && fragment.isVisible());
    }
}
