/*
 * Drives the driver's order detail and voucher screens under Robolectric and checks each photo
 * against the backend's orderVoucher table: which waybill it belongs to, its type and its file
 * URL. setUp signs in an owner and a driver and makes the driver the cached user. It also grants
 * camera and storage permission and keeps the voucher table's list in pictures, which later
 * assertions read without fetching it again. Each test creates an order, reaches its detail
 * through detail(), taps through to the voucher screen and photographs a slot with shoot(), which
 * runs the camera activity and hands its result back to the screen.
 */
package com.welvenor.ncommodity.order;

import static com.welvenor.ncommodity.TestApp.find;
import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.tap;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.google.gson.JsonParser;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.order.HistoryOrderActivity;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** The driver's voucher photos: bulk (LoadVoucherActivity) and whole (VoucherActivity) orders. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private JsonObject owner;
    private JsonObject driver;
    /**
     * The table's own list, so it reflects inserts and deletes made after setUp.
     */
    private List<JsonObject> pictures;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号");
        MainActivity.Companion.setLatitude(30.28);
        MainActivity.Companion.setLongitude(120.12);
        owner = TestApp.signIn(backend, "py_com_user");
        driver = TestApp.signIn(backend, "py_driver_user");
        driver.add("merchant", JsonParser.parseString("{radius:'500'}"));
        // The driver is cached last, so the screens act as the driver; the owner appears only as
        // the other party passed to OrderData.
        UserInfoCache.put(Backend.GSON.fromJson(driver, UserInfo.class));
        // Granted up front so that tapping a slot starts the camera directly, which shoot()
        // expects to be the screen's next started activity.
        shadowOf(app).grantPermissions(Permission.Group.CAMERA);
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        pictures = backend.store.table("orderVoucher");
    }

    /** The loading sign-in asks for the loading picture (a retake replaces it); completing shows the bulk list. */
    @Test
    public void bulkLoadingSignInTakesTheLoadingPictureThenCompletes() {
        // A bulk sub-order at status 3, whose detail offers the loading sign-in tapped below.
        JsonObject order = sub("{status:'3'}");
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_order).performClick();
        // Passes this MainActivity in, so the bulk list checked at the end is the one inside main.
        Activity detail = detail(main, true);
        tap(detail, "装货签到");
        // The voucher screen starts only after the sign-in reply; peek leaves the intent in place
        // for follow to take.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity voucher = follow(detail);
        // In the loading step the unloading section is hidden.
        assertEquals(View.GONE, voucher.findViewById(R.id.ll_unload).getVisibility());
        shoot(voucher, R.id.ll_load_voucher);
        waitFor(() -> voucher.findViewById(R.id.iv_load_voucher_del).isShown());
        // There must be exactly one row, tied to this order's id, typed as a loading certificate,
        // with a URL pointing at the uploaded file.
        assertEquals(1, pictures.size());
        assertEquals(order.get("id").getAsString(), pictures.get(0).get("waybillId").getAsString());
        assertEquals("loadingCertificate", pictures.get(0).get("type").getAsString());
        String first = pictures.get(0).get("url").getAsString();
        assertTrue(first.contains("file/get?id="));
        // Deleting and shooting again must leave one row with a different URL: a retake replaces
        // the loading picture instead of adding a second one.
        voucher.findViewById(R.id.iv_load_voucher_del).performClick();
        shoot(voucher, R.id.ll_load_voucher);
        waitFor(() -> voucher.findViewById(R.id.iv_load_voucher_del).isShown());
        assertEquals(1, pictures.size());
        assertTrue(!first.equals(pictures.get(0).get("url").getAsString()));

        tap(voucher, "完成");
        // Completing closes both the voucher screen and the detail, leaving main's bulk list,
        // which must still show the order.
        assertTrue(detail.isFinishing() && voucher.isFinishing());
        waitFor(() -> find(main, "宁波市") != null);
    }

    /** Completing the unloading needs an unloading picture, then the bulk history shows the order. */
    @Test
    public void bulkUnloadSignInNeedsAnUnloadingPictureThenShowsHistory() {
        // Status 4 with a loading certificate already stored, so only the unloading picture is
        // missing.
        JsonObject order = sub("{status:'4'}");
        OrderData.voucher(backend, order, "loadingCertificate");
        Activity detail = detail(null, true);
        waitFor(() -> find(detail, "卸货签到") != null);
        tap(detail, "卸货签到");
        // Here the detail finishes before the voucher screen is taken over, unlike the loading
        // case, which waits only for a start.
        waitFor(detail::isFinishing);
        Activity voucher = follow(detail);
        // Unloading mode hides the loading section.
        assertEquals(View.GONE, voucher.findViewById(R.id.ll_load).getVisibility());
        // Completing without an unloading picture shows a toast and keeps the screen open.
        tap(voucher, "完成");
        assertEquals("尚未上传卸货图片", ShadowToast.getTextOfLatestToast());
        assertFalse(voucher.isFinishing());

        shoot(voucher, R.id.ll_unload_bill);
        waitFor(() -> voucher.findViewById(R.id.iv_unload_bill_del).isShown());
        tap(voucher, "完成");
        // With the picture in place, completing opens the bulk order history, which lists the
        // order.
        Activity history = follow(voucher);
        assertTrue(history instanceof HistoryOrderActivity);
        waitFor(() -> find(history, "宁波市") != null);
    }

    /** A whole order's picture is stored, its delete icon removes it from the order, and 查看凭证 only shows. */
    @Test
    public void wholeVoucherIsStoredDeletedAndOnlyShownInViewMode() {
        // A whole waybill instead of a sub-order, so detail(null, false) skips the switch to the
        // bulk list.
        JsonObject order = waybill("{status:'4'}");
        Activity detail = detail(null, false);
        tap(detail, "上传凭证");
        Activity voucher = follow(detail);
        shoot(voucher, R.id.ll_unload_voucher);
        waitFor(() -> voucher.findViewById(R.id.iv_unload_voucher_del).isShown());
        assertEquals(order.get("id").getAsString(), pictures.get(0).get("waybillId").getAsString());
        assertEquals("unloadCertificate", pictures.get(0).get("type").getAsString());
        voucher.findViewById(R.id.iv_unload_voucher_del).performClick();
        // Deleting removes the row from the table, and the slot goes back to showing its upload
        // icon.
        waitFor(() -> pictures.isEmpty() && voucher.findViewById(R.id.iv_unload_voucher_commit).isShown());

        // A load bill is left behind so the view mode has a filled slot to open.
        shoot(voucher, R.id.ll_load_bill);
        waitFor(() -> voucher.findViewById(R.id.iv_load_bill_del).isShown());
        // The detail is still open under the voucher screen, so its view button can be tapped
        // directly.
        tap(detail, "查看凭证");
        Activity view = follow(detail);
        // View mode hides both the upload icon and the delete icon.
        waitFor(() -> !view.findViewById(R.id.iv_unload_voucher_commit).isShown());
        assertFalse(view.findViewById(R.id.iv_load_bill_del).isShown());
        // In view mode a tap on the filled slot opens the picture preview, not the camera.
        view.findViewById(R.id.ll_load_bill).performClick();
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Only the order's driver adds pictures: an order handed to another driver meanwhile refuses it and keeps none. */
    @Test
    public void pictureOfAnOrderNoLongerTheDriversIsRefused() {
        JsonObject order = sub("{status:'4'}");
        Activity detail = detail(null, true);
        waitFor(() -> find(detail, "上传凭证") != null);
        tap(detail, "上传凭证");
        Activity voucher = follow(detail);
        // The order is handed to the owner after the voucher screen has opened, changing the
        // object the test's order record refers to, so the upload is checked against a different
        // driver.
        order.addProperty("driverUserId", owner.get("id").getAsString());
        shoot(voucher, R.id.ll_load_voucher);
        waitFor(() -> "无权操作该运单".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves no row, and the slot keeps its upload icon.
        assertTrue(pictures.isEmpty());
        assertTrue(voucher.findViewById(R.id.iv_load_voucher_commit).isShown());
    }

    // ---- helpers ----

    /** Taps the slot, then the camera takes the picture it was asked for and hands it back. */
    private static void shoot(Activity screen, int slot) {
        // Clicking the slot must start CameraActivity. That intent is run as an activity, and its
        // result code and data are delivered back to the screen under the same intent, so the
        // screen can match the result to its own request.
        screen.findViewById(slot).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity shot = start(CameraActivity.class, camera);
        shadowOf(screen).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    /** The driver's Order tab (in the given MainActivity, else a new one), then the order's detail. */
    private Activity detail(Activity main, boolean bulk) {
        // With no MainActivity given, a new one is started and switched to the Order tab.
        if (main == null) {
            main = start(MainActivity.class, new Intent(app, MainActivity.class));
            main.findViewById(R.id.rb_order).performClick();
        }
        // Lets the tab's pending work run before the list is read.
        idle();
        // main may have been reassigned above, so the lambda below needs this effectively final
        // copy.
        Activity list = main;
        if (bulk) OrderData.toBulk(list);
        // The test orders are found by their 宁波市 text; tapping one opens the detail, which follow
        // returns.
        waitFor(() -> find(list, "宁波市") != null);
        tap(list, "宁波市");
        return follow(list);
    }

    /**
     * A whole waybill from the owner to the driver; fields use the same unquoted form as
     * "{status:'4'}".
     */
    private JsonObject waybill(String fields) {
        return OrderData.waybill(backend, owner, driver, fields);
    }

    /**
     * Like waybill(), but creates a bulk sub-order.
     */
    private JsonObject sub(String fields) {
        return OrderData.sub(backend, owner, driver, fields);
    }
}
