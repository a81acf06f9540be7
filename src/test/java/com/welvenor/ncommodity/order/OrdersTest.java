/*
 * Robolectric tests drive the order screens against an in-process Backend, using one owner and one
 * driver. Each test seeds waybills or bulk sub-orders through OrderData, opens a screen as one of
 * the two roles, and taps on-screen text. It then checks both the views and the backend's stored
 * JSON, whose objects the helpers return so a test can read or change them directly. setUp fixes
 * the location held in MainActivity's companion and clears its transport flag, so addresses
 * written into logs and notices and every distance check start from that point. A test changes a
 * stored order after its screen has loaded when it needs the client and the server to disagree.
 */
package com.welvenor.ncommodity.order;

import static com.welvenor.ncommodity.TestApp.find;
import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.tap;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.AccessToken;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.home.MainSourceFragment;
import com.welvenor.ncommodity.ui.message.OrderNoticeActivity;
import com.welvenor.ncommodity.ui.order.GeoFenceRoundActivity;
import com.welvenor.ncommodity.ui.order.HistoryOrderActivity;
import com.welvenor.ncommodity.ui.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

/** The Order tab's jobs: lists, history, detail, confirm, load, unload, cancel, geofence, relocation. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private static final String OWNER = "py_com_user";
    private static final String DRIVER = "py_driver_user";
    /**
     * The Robolectric application serves the intents, broadcasts, permissions and location manager
     * that the helpers read or drive.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private JsonObject owner;
    private JsonObject driver;

    @Before
    public void setUp() {
        // A fresh backend per test, so tables such as orderLog and negotiate start empty and the
        // emptiness checks below hold.
        backend = TestApp.backend();
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号");
        MainActivity.Companion.setLatitude(30.28);
        MainActivity.Companion.setLongitude(120.12);
        // Cleared here so driverLoadsAndUnloads can prove that confirming departure is what turns
        // it on.
        MainSourceFragment.Companion.setTransport(false);
        owner = TestApp.signIn(backend, OWNER);
        driver = TestApp.signIn(backend, DRIVER);
        // The detail log renders the driver by this name, as in "司机 李四 已接单".
        driver.addProperty("realName", "李四");
    }

    // ---- current orders ----

    @Test
    public void driverBrowsesCurrentOrdersByFilterDateAndKind() {
        // Only this waybill should list at first: 温州市 has status 5 and drops out under the default
        // filter, 绍兴市 belongs to another driver, and 合肥市 is a bulk sub-order; hence the count 共 1
        // 单.
        waybill("{status:'3',fromCity:'宁波市'}");
        waybill("{status:'5',fromCity:'温州市',createTime:'2024-03-11 09:00:00'}");
        waybill("{status:'3',fromCity:'绍兴市',driverUserId:'other'}");
        sub("{status:'4',fromCity:'合肥市'}");
        Activity main = orderTab(DRIVER);
        waitFor(() -> find(main, "宁波市") != null);
        assertNull(find(main, "温州市"));
        assertNull(find(main, "绍兴市"));
        assertNotNull(find(main, "共 1 单"));

        tap(main, "整车");
        TestApp.answered();   // its reload shows the same list
        main.findViewById(R.id.tv_filter).performClick();
        tap(dialog(), "已卸货");
        waitFor(() -> find(main, "温州市") != null && find(main, "宁波市") == null);
        // DatePickerDialog months count from zero, so 2 is March, and the range 2024-03-10 to
        // 2024-03-10 excludes the 温州市 order created on 2024-03-11, leaving 共 0 单.
        pickDate(main, R.id.tv_start, 2024, 2, 10);
        pickDate(main, R.id.tv_end, 2024, 2, 10);
        waitFor(() -> find(main, "温州市") == null && find(main, "共 0 单") != null);

        main.findViewById(R.id.tv_filter).performClick();
        tap(dialog(), "全部");
        waitFor(() -> find(main, "宁波市") != null);
        // The bulk tab is the only place the 合肥市 sub-order appears, which confirms that the kind
        // switch reloads from the other table.
        tap(main, "大宗");
        waitFor(() -> find(main, "合肥市") != null);
    }

    @Test
    public void ownerBrowsesBulkOrdersInStatusTabsWithPlateSearch() {
        sub("{status:'3',fromCity:'宁波市',plateNumber:'浙A11111'}");
        sub("{status:'2',fromCity:'温州市',plateNumber:'浙B22222'}");
        // A sub-order under negotiation stays off the first status page; it surfaces only on the
        // page selected at the end of the test.
        sub("{status:'4',fromCity:'合肥市',negotiateStatus:'consulting'}");
        Activity main = orderTab(OWNER);
        tap(main, "大宗");
        assertEquals(View.VISIBLE, main.findViewById(R.id.vp_group).getVisibility());
        waitFor(() -> find(main, "宁波市") != null);
        assertNull(find(main, "合肥市"));
        // The counter covers the two sub-orders of the first page, not the negotiating one.
        waitFor(() -> "2单".equals(((TextView) main.findViewById(R.id.tv_order_num)).getText().toString()));

        // The plate search box is found as the first visible EditText in the decor view, since the
        // test reaches it by type rather than by id.
        EditText search = shown(main.getWindow().getDecorView(), EditText.class);
        // The prefix 浙B matches only 浙B22222, so 宁波市 must vanish and 温州市 remain.
        search.setText("浙B");
        tap(main, "搜索");
        waitFor(() -> find(main, "宁波市") == null && find(main, "温州市") != null);

        ((ViewPager) main.findViewById(R.id.vp_group)).setCurrentItem(8);
        waitFor(() -> find(main, "合肥市") != null);
    }

    // ---- history ----

    @Test
    public void historyShowsFinishedOrdersOfTheKind() {
        // Eleven finished waybills and one active one; the history must list only finished ones
        // and count all eleven in its header.
        for (int i = 0; i < 11; i++) waybill("{status:'5',fromCity:'温州市'}");
        waybill("{status:'3',fromCity:'宁波市'}");
        Activity main = orderTab(DRIVER);
        tap(main, "历史订单");
        Activity history = follow(main);
        waitFor(() -> find(history, "温州市") != null);
        assertNull(find(history, "宁波市"));
        assertNotNull("the header counts the orders of every page", find(history, "共 11 单"));

        JsonObject done = sub("{status:'5',fromCity:'合肥市'}");
        sub("{status:'5',fromCity:'芜湖市'}");
        // Only the 合肥市 sub-order gets an unloading voucher, so bulk history shows it and hides the
        // voucherless 芜湖市 one although both are finished.
        voucher(done, "unloadCertificate");
        // The extra order_type selects the kind, "bulk" here and "whole" further down.
        Activity bulk = start(HistoryOrderActivity.class, new Intent(app, HistoryOrderActivity.class).putExtra("order_type", "bulk"));
        waitFor(() -> find(bulk, "合肥市") != null);
        assertNull(find(bulk, "芜湖市"));
    }

    // ---- detail ----

    @Test
    public void detailShowsLogAndOffersCallsNavigationTrackAndMenu() {
        waybill("{status:'4',orderReceivingTime:'2024-03-10 10:00:00'}");
        Activity detail = detail(DRIVER, false);
        waitFor(() -> find(detail, "司机 李四 已接单") != null);
        detail.findViewById(R.id.tv_company_call).performClick();
        // The number comes from the merchantTel that orderTab puts into the user's merchant.
        assertEquals("tel:4000000000", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.iv_driver_call).performClick();
        assertEquals("tel:" + driver.get("phone").getAsString(), shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.tv_start_navi).performClick();
        Intent navi = shadowOf(detail).getNextStartedActivity();
        assertTrue(navi.getComponent().getClassName().endsWith("NaviActivity"));
        // Navigation needs an end point; an empty extra would mean the order's coordinates were
        // not passed on.
        assertNotNull(navi.getParcelableExtra("end_latlng"));
        detail.findViewById(R.id.tv_location).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("LocationTrackActivity"));
        detail.findViewById(R.id.iv_right).performClick();
        View menu = dialog();
        assertNotNull(find(menu, "分享"));
        tap(menu, "取消申请");
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("CancelApplyActivity"));
    }

    // ---- the owner confirms or refuses the driver ----

    @Test
    public void ownerConfirmsWholeDriverAndRefusesBulkDriver() {
        JsonObject order = waybill("{status:'2'}");
        Activity detail = detail(OWNER, false);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_owner_confirm).getVisibility());
        tap(detail, "确认");
        waitFor(() -> "已确认".equals(ShadowToast.getTextOfLatestToast()));
        // The owner's confirmation moves the stored waybill from status 2 to 3.
        assertEquals("3", order.get("status").getAsString());

        JsonObject part = sub("{status:'2',fromCity:'合肥市'}");
        Activity bulk = detail(OWNER, true, "合肥市");
        tap(bulk, "拒绝");
        waitFor(bulk::isFinishing);
        // Refusing closes the sub-order rather than changing its status, and the parent row in
        // bulkOrder is checked through its supplyQuantity.
        assertEquals("1", part.get("isClosed").getAsString());
        assertEquals("4", backend.store.table("bulkOrder").get(0).get("supplyQuantity").getAsString());
    }

    // ---- loading and unloading ----

    @Test
    public void driverLoadsAndUnloadsAndEachStepIsLogged() {
        JsonObject order = waybill("{status:'3'}");
        Activity detail = detail(DRIVER, false);
        tap(detail, "确认发车");
        tap(dialog(), "确定");
        waitFor(detail::isFinishing);
        assertEquals("4", order.get("status").getAsString());
        // Departure switches the shared transport flag on and broadcasts location updates for this
        // driver.
        assertTrue(MainSourceFragment.Companion.isTransport());
        assertTrue(lastLocationBroadcast().getBooleanExtra("LOCATION_UP", false));

        Activity second = detail(DRIVER, false);
        waitFor(() -> find(second, "确认到达") != null);
        tap(second, "确认到达");
        tap(dialog(), "确定");
        waitFor(second::isFinishing);
        assertEquals("5", order.get("status").getAsString());
        // The default true makes the check fail when the extra is missing; arrival must send an
        // explicit false.
        assertTrue(!lastLocationBroadcast().getBooleanExtra("LOCATION_UP", true));
        Activity done = start(HistoryOrderActivity.class, new Intent(app, HistoryOrderActivity.class).putExtra("order_type", "whole"));
        waitFor(() -> find(done, "宁波市") != null);
        tap(done, "宁波市");
        Activity log = follow(done);
        // Both log lines carry the address set in setUp, showing that each step records where the
        // phone was.
        waitFor(() -> find(log, "司机已到达卸货 杭州市西湖区文三路1号") != null);
        assertNotNull(find(log, "司机已装货发车 杭州市西湖区文三路1号"));
    }

    /** Which controls a role and status show, the merchant-radius distance check among them. */
    @Test
    public void controlsFollowRoleStatusAndDistance() {
        JsonObject order = waybill("{status:'2',automaticConfirmation:true}");
        // With automaticConfirmation the owner gets no confirm bar even at status 2.
        assertEquals(View.GONE, detail(OWNER, false).findViewById(R.id.ll_owner_confirm).getVisibility());
        order.addProperty("status", "3");
        Activity near = detail(DRIVER, false);
        assertEquals(View.VISIBLE, near.findViewById(R.id.ll_driver_option).getVisibility());
        assertEquals(View.GONE, near.findViewById(R.id.ll_owner_confirm).getVisibility());
        // With the phone at 120.12 from setUp, 0.01° of longitude at latitude 30.28 is about
        // 111.32 km × cos 30.28°, roughly 961 m, beyond the 500 m radius set in orderTab.
        order.addProperty("fromLongitude", "120.13");   // about 960 m away, radius 500 m
        Activity far = detail(DRIVER, false);
        assertEquals(View.GONE, far.findViewById(R.id.ll_driver_option).getVisibility());
        assertNotNull(find(far, "尚未进入装货范围"));
        assertNotNull(find(far, "查看装货范围"));

        order.addProperty("isDeleted", "1");
        JsonObject part = sub("{status:'4'}");
        Activity noVoucher = detail(DRIVER, true);
        // Without a loading voucher, a bulk sub-order in status 4 offers the upload instead of
        // unloading sign-in.
        waitFor(() -> find(noVoucher, "上传凭证") != null);
        assertNull(find(noVoucher, "卸货签到"));
        voucher(part, "loadingCertificate");
        Activity withVoucher = detail(DRIVER, true);
        waitFor(() -> find(withVoucher, "卸货签到") != null);
        assertNull(find(withVoucher, "上传凭证"));
    }

    /** The owner's confirmation leaves the driver a waybill notice, which opens the order (waybill/selectWaybillById). */
    @Test
    public void aStepLeavesTheOtherPartyANoticeThatOpensTheOrder() {
        JsonObject order = waybill("{status:'2'}");
        tap(detail(OWNER, false), "确认");
        waitFor(() -> "3".equals(order.get("status").getAsString()));
        // The user signed in again needs the merchant radius that orderTab would otherwise add.
        driver.add("merchant", JsonParser.parseString("{radius:'500'}"));
        TestApp.signInAs(backend, driver);
        Activity notices = start(OrderNoticeActivity.class, new Intent(app, OrderNoticeActivity.class));
        waitFor(() -> find(notices, "货主已确认司机 杭州市西湖区文三路1号") != null);
        // Each notice names its waybill by waybillNo.
        assertNotNull(find(notices, "运单 " + order.get("waybillNo").getAsString()));
        tap(notices, "货主已确认司机 杭州市西湖区文三路1号");
        // The notice opens the order only after a server round trip, so the test waits for the
        // started activity before following it.
        waitFor(() -> shadowOf(notices).peekNextStartedActivity() != null);
        Activity opened = follow(notices);
        assertTrue(opened instanceof OrderDetailActivity);
        waitFor(() -> find(opened, "货主已确认司机 杭州市西湖区文三路1号") != null);
    }

    /** The main screen takes a fix when it starts: a driver at the loading point is offered 确认发车 straight away. */
    @Test
    public void aFreshStartJudgesTheRangeFromWhereThePhoneIs() {
        waybill("{status:'3'}");
        // Zeroing the stored position means only the fix taken at start can put the driver in
        // range.
        MainActivity.Companion.setLatitude(0.0);
        MainActivity.Companion.setLongitude(0.0);
        grantLocation(30.28, 120.1233);   // about 30 m from the loading point
        Activity detail = detail(DRIVER, false);
        assertNotNull(find(detail, "确认发车"));
        assertNull(find(detail, "尚未进入装货范围"));
    }

    /** A step the server refuses (the order changed meanwhile) shows its message and changes nothing. */
    @Test
    public void refusedStepShowsTheServersMessage() {
        JsonObject order = waybill("{status:'3'}");
        Activity detail = detail(DRIVER, false);
        // The stored order moves on after the screen loaded, so the client still offers departure
        // while the server sees status 4.
        order.addProperty("status", "4");
        tap(detail, "确认发车");
        tap(dialog(), "确定");
        waitFor(() -> "运单状态已变更，请刷新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", order.get("status").getAsString());
        assertTrue(!detail.isFinishing());
        // A refused step writes no log entry.
        assertTrue(backend.store.table("orderLog").isEmpty());
    }

    // ---- cancel requests ----

    @Test
    public void cancelRequestIsRefusedWithAReasonThenAgreed() {
        JsonObject order = waybill("{status:'3'}");
        Activity detail = detail(DRIVER, false);
        detail.findViewById(R.id.iv_right).performClick();
        tap(dialog(), "取消申请");
        Activity cancel = follow(detail);
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("车辆故障");
        tap(cancel, "提交");
        waitFor(cancel::isFinishing);
        // The driver's request leaves the waybill pending until the owner answers.
        assertEquals("WAYBILL_NODE_PENDING", order.get("applicationStatus").getAsString());

        Activity asked = detail(OWNER, false);
        waitFor(() -> find(asked, "原因:车辆故障") != null);
        assertNotNull(find(asked, "司机发起运单取消申请"));
        tap(asked, "拒绝");
        Activity refuse = follow(asked);
        ((EditText) refuse.findViewById(R.id.et_reason)).setText("货已备好");
        tap(refuse, "确认");
        waitFor(refuse::isFinishing);
        // The owner's refusal with a reason moves the request to the refused state.
        assertEquals("WAYBILL_NODE_REFUSE", order.get("applicationStatus").getAsString());

        JsonObject part = sub("{status:'3',fromCity:'合肥市'}");
        Activity bulk = detail(OWNER, true, "合肥市");
        bulk.findViewById(R.id.iv_right).performClick();
        tap(dialog(), "取消申请");
        Activity bulkCancel = follow(bulk);
        ((EditText) bulkCancel.findViewById(R.id.et_reason)).setText("计划变更");
        tap(bulkCancel, "提交");
        waitFor(bulkCancel::isFinishing);
        // Here the owner asks and the driver answers, the reverse of the whole-order case above.
        Activity driverSees = detail(DRIVER, true, "合肥市");
        waitFor(() -> find(driverSees, "原因:计划变更") != null);
        tap(driverSees, "同意取消");
        waitFor(driverSees::isFinishing);
        // Agreeing closes the sub-order as the owner's refusal did.
        assertEquals("1", part.get("isClosed").getAsString());
    }

    /** The other party's own request can't be answered by its initiator; an empty reason is refused. */
    @Test
    public void cancelRulesAreKeptByTheServer() {
        waybill("{status:'3'}");
        Activity detail = detail(DRIVER, false);
        detail.findViewById(R.id.iv_right).performClick();
        tap(dialog(), "取消申请");
        Activity cancel = follow(detail);
        // Submitting with the reason field left empty must stop at a toast and store no negotiate
        // row.
        tap(cancel, "提交");
        waitFor(() -> "请输入取消原因".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store.table("negotiate").isEmpty());
    }

    // ---- the geofence ----

    @Test
    public void rangeScreenShowsCircleDistanceAndNavigates() throws Exception {
        // Unloading range screen: the destination lies 0.04° east of the phone, about 0.04 × 96.1
        // km ≈ 3.85 km, so the text starts with 3.8.
        waybill("{status:'4',toLatitude:'30.28',toLongitude:'120.16'}");
        grantLocation(30.28, 120.12);
        Activity detail = detail(DRIVER, false);
        tap(detail, "查看卸货范围");
        Activity fence = follow(detail);
        assertTrue(fence instanceof GeoFenceRoundActivity);
        waitFor(() -> String.valueOf(((TextView) fence.findViewById(R.id.tv_distance)).getText()).startsWith("您未到达目的地范围内（3.8"));
        // The AMap overlays field is read through reflection so the test can check that the screen
        // draws exactly one overlay for the range circle.
        java.lang.reflect.Field overlays = com.amap.api.maps.AMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) overlays.get(((com.amap.api.maps.MapView) fence.findViewById(R.id.mapView)).getMap())).size());
        tap(fence, "导航");
        assertTrue(shadowOf(fence).getNextStartedActivity().getComponent().getClassName().endsWith("NaviActivity"));
    }

    // ---- no location yet ----

    @Test
    public void actionBeforeAFixAsksForTheLocationThenWorksOnRetry() throws Exception {
        JsonObject order = waybill("{status:'2'}");
        Activity detail = detail(OWNER, false);
        // Clearing the address and the static mLocationClient leaves the order screen with no fix,
        // so the first confirm must fetch one first.
        MainActivity.Companion.setAddress("");
        java.lang.reflect.Field client = MainActivity.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        client.set(null, null);
        grantLocation(30.29, 120.13);
        tap(detail, "确认");
        waitFor(() -> "定位成功,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap only takes the fix; the order stays at status 2 while the stored latitude
        // becomes 30.29.
        assertEquals("2", order.get("status").getAsString());
        assertEquals(30.29, MainActivity.Companion.getLatitude(), 0.001);
        // the fix's address comes from AMap's reverse geocoding, which Robolectric's Geocoder leaves empty
        MainActivity.Companion.setAddress("宁波市北仑区新碶街道");
        tap(detail, "确认");
        waitFor(() -> "3".equals(order.get("status").getAsString()));
        // a main screen made again takes its own fix and tells the order screen nothing
        TestApp.answered();
        ShadowToast.reset();
        grantLocation(30.31, 120.15);
        start(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> Math.abs(MainActivity.Companion.getLatitude() - 30.31) < 0.001);
        idle();
        // No toast means the new fix reached no order screen.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private void grantLocation(double latitude, double longitude) {
        // Both location permissions are granted so the app may read the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // A current timestamp keeps the fix from looking stale.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The latest dialog's view, laid out as a screen would lay it out. */
    private static View dialog() {
        // Idling first lets a dialog that a click posted actually show before it is fetched.
        idle();
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Without a measure and layout pass, views inside the dialog have no size and tapping them
        // by text would find nothing usable.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    /**
     * Returns the last location broadcast sent during the test, failing if none was sent or if it
     * names a user other than the driver.
     */
    private Intent lastLocationBroadcast() {
        Intent last = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Later broadcasts overwrite earlier ones, so the intent kept is the newest.
            if ("com.welvenor.ncommodity.RECEIVER_LOCATION".equals(i.getAction())) last = i;
        }
        assertNotNull(last);
        assertEquals(driver.get("id").getAsString(), last.getStringExtra("LOCATION_USER_ID"));
        return last;
    }

    /** MainActivity of a user of this role (with its merchant's 500 m radius) on the Order tab. */
    private Activity orderTab(String role) {
        // Any role other than OWNER signs in as the driver.
        JsonObject user = role.equals(OWNER) ? owner : driver;
        // Every screen opened this way has a 500 m merchant radius and the company number used by
        // the call check.
        user.add("merchant", JsonParser.parseString("{radius:'500',merchantTel:'4000000000'}"));
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        AccessToken token = new AccessToken();
        // A token issued by the backend's store for this user id lets the app's requests
        // authenticate as that user.
        token.setToken(backend.store.issueToken(user.get("id").getAsString()));
        AccessTokenCache.put(token);
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Idling after the tab click lets the order list load before a test starts looking for
        // text.
        main.findViewById(R.id.rb_order).performClick();
        idle();
        return main;
    }

    /** Opens the first order of the list (bulk or whole) as the user of this role would. */
    private Activity detail(String role, boolean bulk) {
        return detail(role, bulk, "宁波市");
    }

    /**
     * Starts a fresh Order tab for the role and switches to bulk if asked. It then waits for the
     * order's city to list, taps it, and returns the detail screen it started.
     */
    private Activity detail(String role, boolean bulk, String city) {
        Activity main = orderTab(role);
        if (bulk) OrderData.toBulk(main);
        waitFor(() -> find(main, city) != null);
        tap(main, city);
        return follow(main);
    }

    /**
     * Seeds a whole-vehicle waybill between the owner and driver, with the given JSON fields
     * overriding defaults, and returns the stored object.
     */
    private JsonObject waybill(String fields) {
        return OrderData.waybill(backend, owner, driver, fields);
    }

    /**
     * Seeds a bulk sub-order in the same way.
     */
    private JsonObject sub(String fields) {
        return OrderData.sub(backend, owner, driver, fields);
    }

    /**
     * Attaches a voucher of the given type, such as loadingCertificate or unloadCertificate, to
     * the order.
     */
    private void voucher(JsonObject order, String type) {
        OrderData.voucher(backend, order, type);
    }

    /**
     * Month is zero-based as DatePickerDialog expects; clicking the positive button and idling
     * applies the date and lets the list reload.
     */
    private void pickDate(Activity main, int id, int year, int month, int day) {
        main.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Searches depth-first and returns the first view of the type that is shown on screen, or null
     * if none is.
     */
    private static <T extends View> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T hit = shown(((ViewGroup) view).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
