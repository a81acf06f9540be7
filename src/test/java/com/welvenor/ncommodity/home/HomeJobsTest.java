/*
 * Robolectric tests that drive the Source tab, its source lists, the detail screen, QR scanning,
 * navigation and the location track against an in-process Backend whose tables each test seeds and
 * then inspects. A test signs in an owner or driver through TestApp.signIn, seeds rows with
 * waybill or bulk (both built by record), starts a screen with start, moves to whatever it
 * launched with follow, and waits on asynchronous answers with waitFor or waitForItems. Assertions
 * read fields from the very JsonObject rows handed to the store, so a change the backend makes to
 * a row is seen through the test's reference. setUp puts a known address, coordinates and a
 * cleared transport flag into the static companion state the screens read.
 */
package com.welvenor.ncommodity.home;

import static com.welvenor.ncommodity.TestApp.find;
import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.tap;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.home.MainSourceFragment;
import com.welvenor.ncommodity.ui.home.QRCodeScanActivity;
import com.welvenor.ncommodity.ui.home.source.CommoditySourceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** The Source tab's jobs: lists, detail, grabbing, owner actions, scanning, navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Role names: passed to TestApp.signIn to create an account of that role, and sent as the
     * "role" extra, which the lists and detail screens use to choose owner or driver controls.
     */
    private static final String OWNER = "py_com_user";
    private static final String DRIVER = "py_driver_user";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    /**
     * The acting account. Tests that sign in twice keep the later one here, and id(user) gives the
     * id the backend writes into driverUserId and similar fields.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        // A non-empty address lets grabbing go straight to the car choice;
        // grabbingWithoutALocationRelocatesFirst clears it to force a location fix first.
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号");
        // 30.28 is the start point navigatingToTheLoadingPointOpensTheMap expects in start_latlng.
        MainActivity.Companion.setLatitude(30.28);
        MainActivity.Companion.setLongitude(120.12);
        // Each test starts outside transport, so the waitFor on isTransport in
        // driverInTransportIsFlaggedAndLocationUploadRequested can only pass if the screen sets
        // the flag.
        MainSourceFragment.Companion.setTransport(false);
    }

    // ---- the Source tab ----

    @Test
    public void sourceTabShowsTheRolesGridAndOpensItsLists() {
        user = TestApp.signIn(backend, OWNER);
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // The owner's grid shows whole sources, bulk goods, closed sources and customer service;
        // the next line checks that the scan entry is absent.
        for (String title : new String[]{"整车货源", "大宗货物", "已关闭货源", "联系客服"}) assertNotNull(title, find(main, title));
        assertNull(find(main, "扫码接单"));
        tap(main, "已关闭货源");
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(CommoditySourceListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("已关闭货源", list.getStringExtra("title"));
        // The role extra carries the role name string itself, not a display title.
        assertEquals(OWNER, list.getStringExtra("role"));

        // Signing in as a driver and starting MainActivity again rebuilds the grid for the new
        // role: assigned sources replace closed ones, and scanning appears.
        user = TestApp.signIn(backend, DRIVER);
        main = start(MainActivity.class, new Intent(app, MainActivity.class));
        assertNotNull(find(main, "指派货源"));
        assertNull(find(main, "已关闭货源"));
        tap(main, "扫码接单");
        assertEquals(QRCodeScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void driverInTransportIsFlaggedAndLocationUploadRequested() {
        JsonObject owner = TestApp.signIn(backend, OWNER);
        user = TestApp.signIn(backend, DRIVER);
        // A status '4' waybill naming this driver is what puts the driver in transport for this
        // test.
        waybill(owner, "{status:'4',driverUserId:'" + id(user) + "'}");
        start(MainActivity.class, new Intent(app, MainActivity.class));
        // Advances the main looper's virtual clock by eight seconds so that work the tab posts
        // with a delay gets to run before the flag is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitFor(MainSourceFragment.Companion::isTransport);
        // findFirst().get() throws when no broadcast with this action was sent, which fails the
        // test.
        Intent broadcast = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.welvenor.ncommodity.RECEIVER_LOCATION".equals(i.getAction())).findFirst().get();
        assertEquals(id(user), broadcast.getStringExtra("LOCATION_USER_ID"));
    }

    // ---- the lists ----

    @Test
    public void ownerBrowsesOwnOpenWholeSourcesAndOpensOne() {
        // This row is seeded by a separate owner account. Of the three rows, this one belongs to
        // someone else and the 温州市 one is deleted, so the list must show exactly one.
        waybill(TestApp.signIn(backend, OWNER), "{fromCity:'绍兴市'}");
        user = TestApp.signIn(backend, OWNER);
        waybill(user, "{fromCity:'宁波市'}");
        waybill(user, "{fromCity:'温州市',isDeleted:'1'}");
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        tap(main, "整车货源");
        Activity list = follow(main);
        waitForItems(list, 1);
        tap(list, "宁波市");
        Activity detail = follow(list);
        // The contact shown is the record's fromContact default.
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_owner_contact)).getText().toString());
        assertNotNull(find(detail, "关闭"));
        // On the owner's own source the owner option bar shows and the driver bar stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_owner_source_options).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_driver_options).getVisibility());
    }

    @Test
    public void ownerBrowsesOwnOpenBulkSources() {
        user = TestApp.signIn(backend, OWNER);
        // One open and one closed bulk row, so the open list counts 1.
        bulk(user, "{cargoType:'煤炭'}");
        bulk(user, "{cargoType:'矿石',isClosed:'1'}");
        Activity list = list("大宗货物", OWNER);
        waitForItems(list, 1);
        assertNotNull(find(list, "宁波市"));
        // textView4 holds the freight unit label in the list row.
        assertEquals("the freight's unit", "元", ((TextView) list.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void ownerSwitchesClosedListTypeAndBatchDeletes() {
        user = TestApp.signIn(backend, OWNER);
        bulk(user, "{isClosed:'1'}");
        waybill(user, "{isDeleted:'1'}");
        waybill(user, "{isDeleted:'1'}");
        waybill(user, "{}");
        // The closed list opens on the bulk kind, so at first it holds only the one closed bulk
        // row.
        Activity list = list("已关闭货源", OWNER);
        waitForItems(list, 1);
        tap(list, "货物类型");
        // Switching to whole sources shows the two deleted waybills and leaves out the open one,
        // so the count goes from 1 to 2.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整车货源");
        waitForItems(list, 2);
        tap(list, "编辑");
        // all() collects only the boxes on screen, so every visible row of the closed list is
        // ticked.
        for (View box : all(list.findViewById(R.id.xrv_data), CheckBox.class)) box.performClick();
        tap(list, "删除");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both deleted waybills are gone and the open one stays; the bulk table keeps its row
        // because only the whole-source kind was showing.
        assertEquals(1, backend.store.table("waybill").size());
        assertEquals(1, backend.store.table("bulkOrder").size());
    }

    @Test
    public void ownerStartsCreatingASourceButADriverCannot() {
        user = TestApp.signIn(backend, OWNER);
        Activity list = list("整车货源", OWNER);
        tap(list, "创建货源");
        // The create dialog offers the kinds; picking bulk launches the bulk create screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大宗货源");
        assertEquals("com.welvenor.ncommodity.ui.home.source.bulk.CreateCommodityBulkActivity",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        user = TestApp.signIn(backend, DRIVER);
        // For a driver the create option is hidden.
        assertEquals(View.GONE, list("整车货源", DRIVER).findViewById(R.id.tv_option).getVisibility());
    }

    @Test
    public void driverSearchesTheHallAndLocksAnOwner() {
        JsonObject a = TestApp.signIn(backend, OWNER);
        // This is set on the object returned by signIn. The lock-owner dialog then lists this
        // company name, and the test taps it.
        a.addProperty("companyName", "甲物流");
        JsonObject b = TestApp.signIn(backend, OWNER);
        waybill(a, "{fromCity:'宁波市'}");
        waybill(a, "{fromCity:'温州市'}");
        waybill(b, "{fromCity:'台州市'}");
        // An assigned source (type '1', status '2') is left out of the hall, so four rows give
        // three items.
        waybill(b, "{fromCity:'金华市',waybillType:'1',status:'2'}");
        user = TestApp.signIn(backend, DRIVER);
        Activity list = list("整车货源", DRIVER);
        waitForItems(list, 3);
        EditText search = list.findViewById(R.id.et_search);
        // An empty search box only toasts and leaves the list alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast());
        tap(list, "锁定货主");
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "甲物流") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "甲物流");
        // Locking owner a leaves its two sources; the text search then narrows them to the one
        // whose fromCity matches.
        waitForItems(list, 2);
        search.setText("温州");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForItems(list, 1);
        assertNotNull(find(list, "温州市"));
    }

    @Test
    public void driverGrabsABulkRobSource() {
        JsonObject owner = TestApp.signIn(backend, OWNER);
        // The test keeps a reference to the rob row so the grab's decrement can be read back from
        // it.
        JsonObject rob = bulk(owner, "{supplyQuantity:'2'}");
        // A scan-type row and a closed row are not listed to the driver, so the list shows only
        // the rob row.
        bulk(owner, "{waybillType:'scan'}");
        bulk(owner, "{isClosed:'1'}");
        user = TestApp.signIn(backend, DRIVER);
        Activity list = list("大宗货物", DRIVER);
        waitForItems(list, 1);
        tap(list, "宁波市");
        grab(follow(list));
        // Grabbing one car from a supply of 2 leaves 1.
        assertEquals("1", rob.get("supplyQuantity").getAsString());
        // The grab writes a sub order that ties the driver and the car chosen in answerCar to the
        // parent's waybillNo.
        JsonObject sub = backend.store.table("bulkSubOrder").get(0);
        assertEquals(id(user), sub.get("driverUserId").getAsString());
        assertEquals("car-1", sub.get("vehicleId").getAsString());
        assertEquals(rob.get("waybillNo").getAsString(), sub.get("superiorWaybillNo").getAsString());
    }

    @Test
    public void driverRefusesAnAssignedSource() {
        JsonObject owner = TestApp.signIn(backend, OWNER);
        user = TestApp.signIn(backend, DRIVER);
        JsonObject mine = waybill(owner, "{status:'2',waybillType:'1',driverUserId:'" + id(user) + "'}");
        // This row is assigned to another driver, so the assigned list shows only the row naming
        // this driver.
        waybill(owner, "{status:'2',waybillType:'1',driverUserId:'someone'}");
        Activity list = list("指派货源", DRIVER);
        waitForItems(list, 1);
        // The assigned list has no driver filter bar.
        assertEquals(View.GONE, list.findViewById(R.id.ll_driver_filter).getVisibility());
        tap(list, "宁波市");
        Activity detail = follow(list);
        tap(detail, "拒绝");
        waitFor(() -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        // Refusing finishes the detail and marks the row rejected and deleted.
        assertTrue(detail.isFinishing());
        assertTrue(mine.get("rejection").getAsBoolean());
        assertEquals("1", mine.get("isDeleted").getAsString());
    }

    @Test
    public void dateRangeFiltersTheList() {
        user = TestApp.signIn(backend, OWNER);
        // The rows are created in the first and third months; both show before filtering.
        waybill(user, "{fromCity:'宁波市',createTime:'2024-01-05 10:00:00'}");
        waybill(user, "{fromCity:'温州市',createTime:'2024-03-10 10:00:00'}");
        Activity list = list("整车货源", OWNER);
        waitForItems(list, 2);
        // Month arguments are zero-based indexes, so 2 is the third month. A range from its first
        // to its last day keeps only the second row.
        pickDate(list, R.id.tv_start, 2024, 2, 1);
        pickDate(list, R.id.tv_end, 2024, 2, 31);
        waitForItems(list, 1);
        assertNotNull(find(list, "温州市"));
    }

    // ---- detail, grabbing, agreements, dialling ----

    @Test
    public void driverGrabsAWholeSourceFromTheHall() {
        JsonObject source = waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        Activity detail = hallDetail();
        tap(detail, "抢单");
        // Grabbing before both agreements are ticked only toasts; grab() then ticks them and
        // completes the grab.
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        grab(detail);
        // Status goes from '1' to '2', and the plate is the one answerCar returned.
        assertEquals("2", source.get("status").getAsString());
        assertEquals(id(user), source.get("driverUserId").getAsString());
        assertEquals("浙A12345", source.get("plateNumber").getAsString());
    }

    @Test
    public void grabbingWithoutALocationRelocatesFirst() throws Exception {
        JsonObject source = waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        Activity detail = hallDetail();
        // An empty address plus a cleared location client make the grab locate first instead of
        // opening the car picker.
        MainActivity.Companion.setAddress("");
        java.lang.reflect.Field client = MainActivity.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        // set(null, ...) works because mLocationClient is a static field.
        client.set(null, null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(30.3);
        fix.setLongitude(120.2);
        fix.setTime(System.currentTimeMillis());
        // Queues a fix at 30.3, 120.2 for the location manager to report.
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        ((CheckBox) detail.findViewById(R.id.cb_entrust)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cb_safe)).setChecked(true);
        tap(detail, "抢单");
        waitFor(() -> "定位成功,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30.3, MainActivity.Companion.getLatitude(), 0.001);
        // Drains every for-result launch and checks that none is the car picker, because on this
        // tap locating takes the place of the grab.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(detail).getNextStartedActivityForResult()) != null; ) {
            assertFalse(r.intent.getComponent().getClassName().endsWith("MyCarActivity"));
        }
        // No grab reached the backend, so the status is still '1'.
        assertEquals("1", source.get("status").getAsString());
    }

    @Test
    public void grabbingATakenSourceShowsTheServersRefusal() {
        JsonObject source = waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        Activity detail = hallDetail();
        // The row is taken after the detail has loaded, so the screen still offers grabbing and
        // the refusal comes from the server's answer.
        source.addProperty("status", "2");
        ((CheckBox) detail.findViewById(R.id.cb_entrust)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cb_safe)).setChecked(true);
        tap(detail, "抢单");
        // The car is picked as usual; the refusal arrives afterwards.
        answerCar(detail);
        waitFor(() -> "该货源已被抢或已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // The detail stays open on a refused grab, unlike a successful one.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void driverReadsBothAgreements() {
        // The safety agreement's title comes from this cms row, keyed by its type.
        JsonObject cms = JsonParser.parseString("{type:'ROAD_TRANSPORT_SAFETY',model:'1',title:'道路运输安全协议',contant:'<p>安全</p>'}").getAsJsonObject();
        backend.store.table("cms").add(cms);
        bulk(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        Activity list = list("大宗货物", DRIVER);
        waitForItems(list, 1);
        tap(list, "宁波市");
        Activity detail = follow(list);
        tap(detail, "《道路运输安全协议》");
        // Launches are read through the application's shadow and waited for, since the page opens
        // only after an asynchronous step.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("道路运输安全协议", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
        tap(detail, "《运输委托协议》");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The entrust agreement opens with its own title, although no cms row was seeded for it.
        assertEquals("货物运输委托协议", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void detailDialsTheOwnerAndThePlatform() {
        waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        // The platform number rides on the user's merchant. Putting the updated user into
        // UserInfoCache is what lets the detail see it.
        user.add("merchant", JsonParser.parseString("{merchantTel:'4008001234'}"));
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        Activity detail = hallDetail();
        detail.findViewById(R.id.tv_owner_contact).performClick();
        // The owner contact dials the record's fromContactPhone.
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getData().toString());
        detail.findViewById(R.id.tv_merchantTel).performClick();
        assertEquals("tel:4008001234", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    // ---- the owner's actions ----

    @Test
    public void ownerClosesAWholeSourceAndReopensABulkOne() {
        user = TestApp.signIn(backend, OWNER);
        JsonObject whole = waybill(user, "{}");
        JsonObject closed = bulk(user, "{isClosed:'1'}");
        Activity detail = ownerDetail("整车货源");
        tap(detail, "关闭");
        waitFor(() -> "成功关闭该货源".equals(ShadowToast.getTextOfLatestToast()));
        // Closing a whole source sets isDeleted, the same flag the closed list shows.
        assertEquals("1", whole.get("isDeleted").getAsString());
        // The closed list opens on the bulk kind, so the closed bulk row is the one opened.
        detail = ownerDetail("已关闭货源");
        tap(detail, "重新开启");
        waitFor(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening a bulk row clears isClosed.
        assertEquals("0", closed.get("isClosed").getAsString());
    }

    @Test
    public void ownerCancelsASourceAndPublishesAgain() {
        user = TestApp.signIn(backend, OWNER);
        waybill(user, "{}");
        Activity detail = ownerDetail("整车货源");
        // Publishing again opens the whole-source create screen and leaves the row in place.
        tap(detail, "再来一单");
        assertEquals("com.welvenor.ncommodity.ui.home.source.whole.CreateCommodityWholeActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail, "取消货源");
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling removes the row outright rather than flagging it.
        assertTrue(backend.store.table("waybill").isEmpty());
    }

    @Test
    public void ownerEditsAClosedSource() {
        user = TestApp.signIn(backend, OWNER);
        JsonObject row = bulk(user, "{isClosed:'1'}");
        Activity detail = ownerDetail("已关闭货源");
        tap(detail, "修改货源");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // is_update names the kind being edited, and commodity_info carries the row's id.
        assertEquals("大宗", edit.getStringExtra("is_update"));
        assertEquals(row.get("id").getAsString(),
                ((com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity) edit.getSerializableExtra("commodity_info")).getId());
    }

    /** Android's part: the gallery copies a picture file as BitmapFactory reads it (Robolectric's ImageDecoder reads no file). */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            // The Bitmap overload has a different signature, so this call does not come back into
            // this shadow.
            return MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(path), name, description);
        }
    }

    @Test
    @Config(shadows = Gallery.class)
    public void ownerShowsAndSavesASourcesQrCode() {
        user = TestApp.signIn(backend, OWNER);
        waybill(user, "{waybillType:'2'}");
        Activity detail = ownerDetail("整车货源");
        tap(detail, "货源二维码");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_qr).getVisibility());
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_qr)).getDrawable());
        detail.findViewById(R.id.iv_qr).performLongClick();   // no DCIM folder to write in: not saved
        assertFalse("保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_qr).getVisibility());
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // mkdirs is asserted true, so the folder must not exist before this point.
        assertTrue(dcim.mkdirs());
        detail.findViewById(R.id.iv_qr).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save also hides the QR panel and leaves a non-empty file in DCIM.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_qr).getVisibility());
        assertTrue(dcim.listFiles()[0].length() > 0);
    }

    @Test
    public void ownerReassignsADriverAfterARejection() {
        JsonObject driver = TestApp.signIn(backend, DRIVER);
        // This is set on the account after signIn; the choose-driver screen lists this name, and
        // the test taps it.
        driver.addProperty("realName", "李四");
        user = TestApp.signIn(backend, OWNER);
        // A deleted, rejected, assigned row, which is the state driverRefusesAnAssignedSource
        // leaves a refused source in.
        JsonObject row = waybill(user, "{isDeleted:'1',waybillType:'1',rejection:true}");
        Activity list = list("已关闭货源", OWNER);
        TestApp.answered();   // the default (bulk) list, empty
        tap(list, "货物类型");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整车货源");
        waitForItems(list, 1);
        tap(list, "宁波市");
        Activity detail = follow(list);
        tap(detail, "重新指派");
        // The reassign launch is taken as a for-result request, run in a real
        // ChooseDriverActivity, and its result intent is handed back to the detail.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        Activity choose = start(com.welvenor.ncommodity.ui.home.ChooseDriverActivity.class, request.intent);
        waitFor(() -> find(choose, "李四") != null);
        tap(choose, "李四");
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        waitFor(() -> "指派成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id(driver), row.get("driverUserId").getAsString());
        assertEquals("2", row.get("status").getAsString());
        // Reassigning sets the new driver and status '2' and clears the rejection.
        assertFalse(row.get("rejection").getAsBoolean());
    }

    // ---- scanning, navigation, the track ----

    @Test
    public void scanningASourcesCodeOpensItsDetail() {
        JsonObject row = waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QRCodeScanActivity scan = start(QRCodeScanActivity.class, new Intent(app, QRCodeScanActivity.class));
        // A truncated code must not throw, or the test fails here.
        scan.onScanQRCodeSuccess("{\"waybillNo\":");
        // A well-formed code whose waybillNo matches no row toasts and keeps the scanner open.
        scan.onScanQRCodeSuccess("{\"waybillNo\":\"NOPE\",\"type\":\"commont\"}");
        waitFor(() -> "未找到该货源".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
        // A code naming the seeded waybillNo opens that source's detail with driver options.
        scan.onScanQRCodeSuccess("{\"waybillNo\":\"" + row.get("waybillNo").getAsString() + "\",\"type\":\"commont\"}");
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Activity detail = follow(scan);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_owner_contact)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_driver_options).getVisibility());
    }

    @Test
    public void navigatingToTheLoadingPointOpensTheMap() {
        waybill(TestApp.signIn(backend, OWNER), "{}");
        user = TestApp.signIn(backend, DRIVER);
        Activity detail = hallDetail();
        detail.findViewById(R.id.tv_start_navi).performClick();
        Intent intent = shadowOf(detail).peekNextStartedActivity();
        // end_latlng is the record's fromLatitude 30.30, and start_latlng is the 30.28 set in
        // setUp.
        assertEquals(30.30, ((com.amap.api.navi.model.NaviLatLng) intent.getParcelableExtra("end_latlng")).getLatitude(), 1e-9);
        assertEquals(30.28, ((com.amap.api.navi.model.NaviLatLng) intent.getParcelableExtra("start_latlng")).getLatitude(), 1e-9);
        Activity navi = follow(detail);
        // From (30.28, 120.12) to (30.30, 120.14): 0.02 degrees of latitude is about 2.22 km and
        // 0.02 of longitude here is about 1.92 km, so roughly 2.94 km, which the pattern accepts.
        assertTrue(((TextView) navi.findViewById(R.id.tv_distance)).getText().toString().matches("直线距离 2\\.\\d\\d 公里"));
    }

    @Test
    public void locationTrackShowsTheReportedPoints() throws Exception {
        user = TestApp.signIn(backend, OWNER);
        // The waybill id matches the order_detail passed below and names driver 9, whose points
        // the track draws.
        backend.store.table("waybill").add(JsonParser.parseString("{id:'77',driverUserId:'9'}").getAsJsonObject());
        // Two points belong to user 9 and one to user 8. Drawing the user 8 point would raise the
        // count above the six waited for.
        for (String point : new String[]{"{userId:'9',latitude:'30.5',longitude:'120.5'}", "{userId:'9',latitude:'31.0',longitude:'121.0'}",
                "{userId:'8',latitude:'1',longitude:'1'}"}) {
            backend.store.table("tracks").add(JsonParser.parseString(point).getAsJsonObject());
        }
        Intent intent = new Intent(app, com.welvenor.ncommodity.ui.home.LocationTrackActivity.class).putExtra("order_detail",
                Backend.GSON.fromJson("{id:'77',waybillNo:'ZC77',fromLatitude:'30.28',fromLongitude:'120.12',toLatitude:'31.23',toLongitude:'121.47'}",
                        com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity.class));
        Activity track = start(com.welvenor.ncommodity.ui.home.LocationTrackActivity.class, intent);
        // AMap's overlays field is private, so it is read by reflection on each poll.
        java.lang.reflect.Field overlays = com.amap.api.maps.AMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        Object map = ((com.amap.api.maps.MapView) track.findViewById(R.id.mapView)).getMap();
        // start and end markers, then a marker and a line for each of the two points
        waitFor(() -> sizeOf(overlays, map) == 6);
    }

    // ---- helpers ----

    private static int sizeOf(java.lang.reflect.Field field, Object owner) {
        try {
            return ((List<?>) field.get(owner)).size();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject waybill(JsonObject owner, String fields) {
        // Whole-source defaults: open status, not deleted, type '3' (the type PublishTest's grab
        // mode writes), and one line item.
        JsonObject row = record(owner, "{status:'1',isDeleted:'0',waybillType:'3',freight:'3000',driverCheckMoney:'1',"
                + "vehicleModel:'厢式',vehicleLength:'9.6',materiel:[{cargoType:'钢材',weight:'30'}]}", fields, "ZC");
        backend.store.table("waybill").add(row);
        return row;
    }

    private JsonObject bulk(JsonObject owner, String fields) {
        // Bulk defaults: open, not closed, and a rob order with a supply of 3.
        JsonObject row = record(owner, "{status:'1',isClosed:'0',waybillType:'rob',cargoType:'煤炭',supplyQuantity:'3',"
                + "formAmount:'500',isHide:'1',negotiateStatus:'normal'}", fields, "DZ");
        backend.store.table("bulkOrder").add(row);
        return row;
    }

    private JsonObject record(JsonObject owner, String kind, String fields, String prefix) {
        // Fields shared by both kinds. fromCity is the text the tests tap to open a row, and
        // fromContactPhone is the number the detail dials.
        JsonObject row = JsonParser.parseString("{company:'甲物流',fromCity:'宁波市',toCity:'上海市',fromAddress:'宁波市北仑区',"
                + "toAddress:'上海市浦东新区',fromContact:'张三',fromContactPhone:'13900000001',fromLatitude:'30.30',"
                + "fromLongitude:'120.14',toLatitude:'31.23',toLongitude:'121.47',createTime:'2024-03-10 09:00:00',"
                + "askDeliveryTime:'2024-03-12 09:00:00'}").getAsJsonObject();
        // Kind defaults go on first and then the test's fields. add replaces an existing key, so
        // the test's values win.
        JsonParser.parseString(kind).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        JsonParser.parseString(fields).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        // id, userId and waybillNo are set last, so fields cannot override them; waybillNo is the
        // prefix followed by the id.
        String id = backend.store.newId();
        row.addProperty("id", id);
        row.addProperty("userId", id(owner));
        row.addProperty("waybillNo", prefix + id);
        return row;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private Activity list(String title, String role) {
        return start(CommoditySourceListActivity.class, new Intent(app, CommoditySourceListActivity.class)
                .putExtra("title", title).putExtra("role", role));
    }

    private Activity ownerDetail(String title) {
        Activity list = list(title, OWNER);
        waitForItems(list, 1);
        tap(list, "宁波市");
        return follow(list);
    }

    /**
     * Expects exactly one whole source visible to the driver, and opens it by its default city.
     */
    private Activity hallDetail() {
        Activity list = list("整车货源", DRIVER);
        waitForItems(list, 1);
        tap(list, "宁波市");
        return follow(list);
    }

    /** Ticks both agreements, grabs, answers MyCarActivity with a car and waits for the grab to succeed. */
    private void grab(Activity detail) {
        ((CheckBox) detail.findViewById(R.id.cb_entrust)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cb_safe)).setChecked(true);
        // With both boxes ticked, the grab button opens the car picker for a result.
        tap(detail, "抢单");
        answerCar(detail);
        // showedToast checks every toast shown so far, not only the latest.
        waitFor(() -> ShadowToast.showedToast("抢单成功"));
        assertTrue(detail.isFinishing());
    }

    private void answerCar(Activity detail) {
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        // The car picker must be opened in select mode.
        assertEquals("com.welvenor.ncommodity.ui.mine.car.MyCarActivity", request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra("is_select", false));
        CarDetailEntity car = Backend.GSON.fromJson("{id:'car-1',plateNumber:'浙A12345'}", CarDetailEntity.class);
        // Hands a car back as car_info, which the grab then continues with.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("car_info", car));
    }

    private void pickDate(Activity list, int id, int year, int month, int day) {
        list.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is a zero-based index, as updateDate takes it.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the list reload with the new range.
        idle();
    }

    private static void waitForItems(Activity list, int count) {
        // Waits for the adapter count, then idles so the rows are bound before a tap looks for
        // them.
        waitFor(() -> ((CommoditySourceListActivity) list).adapter.getItemCount() == count);
        idle();
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> list = new java.util.ArrayList<>();
        // isShown requires the view and every ancestor to be visible, so boxes in hidden rows are
        // left out.
        if (type.isInstance(view) && view.isShown()) list.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return list;
    }
}
