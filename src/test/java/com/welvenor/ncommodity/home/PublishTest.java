/*
 * Robolectric tests that fill in the bulk and whole-vehicle create forms through their dialogs and
 * picker screens, submit them, and check the rows the in-process Backend stores; they also cover
 * the preview and the pickers' own rules. setUp signs in an owner, gives it a merchant rate
 * through UserInfoCache, and seeds two saved addresses, so every form starts from the same
 * account. answer feeds a ready result to a row's screen, pick opens the real screen and returns
 * what it produced, keypad and split tap keys in dialog grids, and pickTime confirms a date dialog
 * and then a time dialog. The class has its own find and tap, which walk only visible views.
 */
package com.welvenor.ncommodity.home;

import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.data.custom.PreviewCommodityEntity;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.home.ScreenActivity;
import com.welvenor.ncommodity.ui.home.SelectCommodityTypeActivity;
import com.welvenor.ncommodity.ui.home.source.CommoditySourceListActivity;
import com.welvenor.ncommodity.ui.mine.address.AddressManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Publishing and editing sources: the bulk and whole-vehicle create screens, preview, pickers. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * The owner role name; every list here is opened as this role.
     */
    private static final String OWNER = "py_com_user";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private JsonObject user;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号");
        user = TestApp.signIn(backend, OWNER);
        // hzRate sets the service fee as a share of the amount: 9750 at 0.01 gives 97.5 in the
        // bulk test, and freight 3000 gives 30.00 in the whole test.
        user.add("merchant", JsonParser.parseString("{hzRate:'0.01',dispatchFee:'20'}"));
        // The forms read the merchant from UserInfoCache, so the updated user is put there.
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        // Two saved addresses; pickAddress waits for exactly these two and picks one by its
        // contact.
        address("北仑仓库", "王五", "宁波市", "宁波市北仑区新碶街道1号");
        address("浦东工地", "赵六", "上海市", "上海市浦东新区张江路2号");
    }

    // ---- bulk sources ----

    @Test
    public void ownerPublishesABulkScanSourceThatShowsInTheList() {
        Activity list = list("大宗货物");
        Activity form = create(list, "大宗货源");
        pickAddress(form, R.id.ll_start_point, "王五");
        pickAddress(form, R.id.ll_end_point, "赵六");
        // Stored as carConductor "厢式|9.6" but shown as "9.6-厢式".
        pickCar(form, "9.6", "厢式");
        // Month index 4 is the fifth month. This loading time becomes askDeliveryTime at 08:00 on
        // that month's first day.
        pickTime(form, R.id.ll_commodity_on, 4, 1, 8);
        pickTime(form, R.id.ll_commodity_time_limit, 4, 3, 18);
        // Two levels are ticked, and the stored cargoType is the second one.
        pickCargo(form, "煤炭", "精煤");
        // Scan mode switches the form to total weight, per-car weight and per-car price.
        form.findViewById(R.id.sb_scan).performClick();
        keypad(form, R.id.ll_commodity_total_weight, null, "100");
        keypad(form, R.id.ll_commodity_single_car_weight, null, "30");
        keypad(form, R.id.ll_commodity_single_freight, null, "50");
        split(form, R.id.ll_start_pay, "30%");
        // Per-car freight is per-car weight times price: 30 × 50 = 1500.0.
        assertEquals("1500.0", text(form, R.id.tv_commodity_single_car_freight));
        assertEquals("9.6-厢式", text(form, R.id.tv_car_type_size));
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        JsonObject row = backend.store.table("bulkOrder").get(0);
        // A 30% start pay splits 1500.0 into 450.0 at loading and 1050.0 at unloading.
        assertEquals("{scan,100,30,50,1500.0,450.0,1050.0,厢式|9.6,精煤,宁波市北仑区新碶街道1号}",
                fields(row, "waybillType", "allWeight", "formWeight", "formPrice", "formAmount", "cashOnShipment",
                        "paymentOfDischarge", "carConductor", "cargoType", "fromAddress"));
        assertTrue(row.get("askDeliveryTime").getAsString().startsWith("2024-05-01 08:00"));
        // After the form finishes, the list reloads and shows the new row.
        waitForItems(list, 1);
        assertNotNull(find(list, "宁波市"));
    }

    @Test
    public void ownerEditsABulkRobSource() {
        // The row is closed so that it appears in the closed list, which opens on the bulk kind.
        JsonObject row = seed("bulkOrder", "{waybillType:'rob',isClosed:'1',carConductor:'厢式|9.6',cargoType:'煤炭',formWeight:'32',"
                + "formPrice:'100',supplyQuantity:'3',allWeight:'96',formAmount:'3200',negotiateStatus:'normal'}");
        Activity detail = ownerDetail("已关闭货源", null);
        tap(detail, "修改货源");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity form = follow(detail);
        assertEquals("9.6-厢式", text(form, R.id.tv_car_type_size));
        // Only the price changes: 32 × 120 = 3840.0, while allWeight stays 96 (32 per car × 3).
        keypad(form, R.id.ll_car_load, null, "120");
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{32,120,3840.0,96}", fields(row, "formWeight", "formPrice", "formAmount", "allWeight"));
    }

    @Test
    public void editingABulkSourceADriverHasTakenIsRefused() {
        JsonObject row = seed("bulkOrder", "{waybillType:'rob',isClosed:'1',carConductor:'厢式|9.6',formWeight:'32',formPrice:'100',"
                + "supplyQuantity:'3',allWeight:'96',formAmount:'3200',negotiateStatus:'normal'}");
        // A sub order pointing at the row's waybillNo marks the source as taken by a driver.
        backend.store.table("bulkSubOrder").add(JsonParser.parseString("{id:'s1',superiorWaybillNo:'" + row.get("waybillNo").getAsString() + "'}").getAsJsonObject());
        Activity detail = ownerDetail("已关闭货源", null);
        tap(detail, "修改货源");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity form = follow(detail);
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "货源已有司机接单，无法修改".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // The refused edit leaves the price as it was, and the form stays open.
        assertEquals("100", row.get("formPrice").getAsString());
    }

    // ---- whole-vehicle sources ----

    @Test
    public void ownerPublishesAWholeGrabSourceThatShowsInTheList() {
        Activity list = list("整车货源");
        Activity form = create(list, "整车货源");
        pickAddress(form, R.id.ll_start_point, "王五");
        pickAddress(form, R.id.ll_end_point, "赵六");
        pickCar(form, "9.6", "厢式");
        pickTime(form, R.id.ll_commodity_on, 4, 1, 8);
        pickCargo(form, "钢材", "螺纹钢");
        // Whole-vehicle rows take a unit before the digits.
        keypad(form, R.id.ll_commodity_weight, "吨", "30");
        keypad(form, R.id.ll_car_load, "元", "3000");
        // Open-grabbing mode is stored as waybillType '3' with status '1'.
        form.findViewById(R.id.sb_open_grabbing).performClick();
        form.findViewById(R.id.tv_create_commodity).performClick();
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject row = backend.store.table("waybill").get(0);
        // serviceCharge is freight × hzRate, 3000 × 0.01, kept with two decimals.
        assertEquals("{3,1,3000.0,9.6,厢式,30.00}", fields(row, "waybillType", "status", "freight", "vehicleLength", "vehicleModel", "serviceCharge"));
        JsonObject materiel = row.getAsJsonArray("materiel").get(0).getAsJsonObject();
        assertEquals("{螺纹钢,30}", fields(materiel, "cargoType", "weight"));
        waitForItems(list, 1);
        assertNotNull(find(list, "宁波市"));
    }

    @Test
    public void ownerEditsAWholeSourceKeepingItsUnit() {
        // A deleted whole row with a weight and no volume, so it is listed under the closed list's
        // whole kind.
        JsonObject row = seed("waybill", "{waybillType:'3',isDeleted:'1',freight:'3000',driverCheckMoney:'1',vehicleModel:'厢式',"
                + "vehicleLength:'9.6',materiel:[{cargoType:'钢材',cargoName:'钢材',weight:'30'}]}");
        String no = row.get("waybillNo").getAsString();
        Activity detail = ownerDetail("已关闭货源", "整车货源");
        tap(detail, "修改货源");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity form = follow(detail);
        // The form shows the weight with its unit, rebuilt from the stored weight field.
        assertEquals("30吨", text(form, R.id.tv_commodity_weight));
        keypad(form, R.id.ll_car_load, "元", "3200");
        form.findViewById(R.id.tv_create_commodity).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The edit keeps waybillNo and the deleted flag and changes only the freight.
        assertEquals("{" + no + ",3200.0,1}", fields(row, "waybillNo", "freight", "isDeleted"));
        // The weight stays under weight and no volume is written, since the unit is still 吨.
        assertEquals("{30,null}", fields(row.getAsJsonArray("materiel").get(0).getAsJsonObject(), "weight", "volume"));
    }

    @Test
    public void wholeModesAreExclusiveAndAssigningNeedsADriver() {
        // A driver account is put straight into the users map so that the choose-driver screen
        // lists it.
        JsonObject driver = JsonParser.parseString("{id:'d1',phone:'13700000001',realName:'李四',role:{roleName:'py_driver_user'}}").getAsJsonObject();
        backend.store.users.put("d1", driver);
        Activity form = filledWholeForm();
        form.findViewById(R.id.sb_scan).performClick();
        // Tapping assign after scan leaves assign as the mode: the driver row shows, and the saved
        // type is '1'.
        form.findViewById(R.id.sb_assign).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_driver).getVisibility());
        form.findViewById(R.id.tv_create_commodity).performClick();
        // Assign mode refuses to publish until a driver is chosen.
        assertEquals("请指派司机", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_assign).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity choose = start(com.welvenor.ncommodity.ui.home.ChooseDriverActivity.class, request.intent);
        // The driver list fills asynchronously, so the test waits for the driver's name.
        waitFor(() -> find(choose.getWindow().getDecorView(), "李四") != null);
        tap(choose, "李四");
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        form.findViewById(R.id.tv_create_commodity).performClick();
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // An assigned source is stored with type '1', status '2' and the chosen driver.
        assertEquals("{1,2," + driver.get("id").getAsString() + "}",
                fields(backend.store.table("waybill").get(0), "waybillType", "status", "driverUserId"));
    }

    // ---- preview ----

    @Test
    public void previewShowsTheEnteredSource() {
        Activity form = filledWholeForm();
        split(form, R.id.ll_start_pay, "30%");
        form.findViewById(R.id.tv_preview).performClick();
        Activity preview = follow(form);
        assertNotNull(find(preview.getWindow().getDecorView(), "螺纹钢"));
        // Freight 3000 at 30% gives 900.0 at loading and 2100.0 at unloading.
        assertNotNull(find(preview.getWindow().getDecorView(), "装货付900.0，卸货付2100.0"));
        // Previewing stores nothing.
        assertTrue(backend.store.table("waybill").isEmpty());
    }

    // ---- pickers ----

    @Test
    public void pickersReturnTheTickedValuesAndAskForMissingOnes() {
        ScreenActivity axle = start(ScreenActivity.class, new Intent(app, ScreenActivity.class).putExtra("data_type", "axle"));
        tick(axle, R.id.rv_data, "4轴");
        axle.findViewById(R.id.tv_confirm).performClick();
        // The axle picker returns its tick under car_axle.
        assertEquals("4轴", shadowOf(axle).getResultIntent().getStringExtra("car_axle"));
        ScreenActivity length = start(ScreenActivity.class, new Intent(app, ScreenActivity.class).putExtra("data_type", "length_type"));
        // The length picker's list shows after a delay, so 600 ms of looper time pass first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tick(length, R.id.rv_data, "12.5");
        ViewGroup groups = length.findViewById(R.id.rv_data);
        View middle = null;
        // Finds the group row holding the 中型车 heading, then checks that 9.6 sits inside it.
        for (int i = 0; i < groups.getChildCount(); i++) if (find(groups.getChildAt(i), "中型车") != null) middle = groups.getChildAt(i);
        assertNotNull("9.6 m is in 中型车", find(middle, "9.6"));
        length.findViewById(R.id.tv_confirm).performClick();
        // A length alone is not enough: confirming asks for the rest, and the picker stays open.
        assertEquals("请补充选中项", ShadowToast.getTextOfLatestToast());
        assertFalse(length.isFinishing());
        for (String name : new String[]{"煤炭", "钢材", "矿石", "木材", "粮食"}) {
            // Five top-level cargo types (pid '0') for the type picker to load.
            backend.store.table("materielType").add(JsonParser.parseString(
                    "{id:'" + backend.store.newId() + "',pid:'0',cargoTypeName:'" + name + "'}").getAsJsonObject());
        }
        SelectCommodityTypeActivity cargo = start(SelectCommodityTypeActivity.class, new Intent(app, SelectCommodityTypeActivity.class));
        cargo.findViewById(R.id.tv_confirm).performClick();
        // Confirming with nothing ticked asks for a cargo type.
        assertEquals("请选择货物类型", ShadowToast.getTextOfLatestToast());
        View tags = cargo.findViewById(R.id.rv_data);
        // Each tag's margin depends on its place in the grid, so the grid is laid out on every
        // poll before the tags are found and read.
        waitFor(() -> {
            layOut(tags);
            return find(tags, "粮食") != null;
        });
        assertEquals("the fifth tag has no right margin", 0, rightMargin(find(cargo, "粮食")));
        assertEquals(8, rightMargin(find(cargo, "木材")));
    }

    // ---- the form's rules ----

    @Test
    public void bulkFormAsksForEachMissingFieldByMode() {
        Activity form = start(com.welvenor.ncommodity.ui.home.source.bulk.CreateCommodityBulkActivity.class,
                new Intent(app, com.welvenor.ncommodity.ui.home.source.bulk.CreateCommodityBulkActivity.class));
        form.findViewById(R.id.tv_commit).performClick();
        // The checks run in a fixed order; with nothing filled in, the address comes first.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        answerAddresses(form);
        answer(form, R.id.ll_car_size, new Intent().putExtra("car_length", "9.6").putExtra("car_type", "厢式"));
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择装货日期", ShadowToast.getTextOfLatestToast());
        pickTime(form, R.id.ll_commodity_on, 4, 1, 8);
        pickTime(form, R.id.ll_commodity_time_limit, 4, 3, 18);
        // The preview button runs the same checks and stops at the cargo type.
        form.findViewById(R.id.tv_preview).performClick();
        assertEquals("请选择货物类型", ShadowToast.getTextOfLatestToast());
        answer(form, R.id.ll_commodity_type, new Intent().putExtra("commodity_select_entity", new CommodityTypeEntity("煤炭")));
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择体积总重", ShadowToast.getTextOfLatestToast());
        keypad(form, R.id.ll_commodity_weight, null, "30");
        // Switching to scan clears the weight entered for the other mode, so the next check asks
        // for total weight.
        form.findViewById(R.id.sb_scan).performClick();
        assertEquals("", text(form, R.id.tv_commodity_weight));
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择货源总重", ShadowToast.getTextOfLatestToast());
        // None of the attempts reached the backend.
        assertTrue(backend.store.table("bulkOrder").isEmpty());
    }

    @Test
    public void bulkRobAmountFeeAndPaySplitFollowTheKeypadAndPublishingLocatesFirst() throws Exception {
        Activity form = create(list("大宗货物"), "大宗货源");
        answerAddresses(form);
        answer(form, R.id.ll_car_size, new Intent().putExtra("car_length", "9.6").putExtra("car_type", "厢式"));
        answer(form, R.id.ll_commodity_type, new Intent().putExtra("commodity_select_entity", new CommodityTypeEntity("煤炭")));
        pickTime(form, R.id.ll_commodity_on, 4, 1, 8);
        pickTime(form, R.id.ll_commodity_time_limit, 4, 3, 18);
        keypad(form, R.id.ll_commodity_weight, null, "32.5");
        keypad(form, R.id.ll_car_load, null, "100");
        keypad(form, R.id.ll_commodity_num, null, "3");
        // 32.5 × 100 = 3250 per car, and × 3 cars = 9750.0; the fee is 1% of that.
        assertEquals("9750.0", text(form, R.id.tv_amount));
        assertEquals("97.5", text(form, R.id.tv_service_fee));
        split(form, R.id.ll_end_pay, "70%");
        // Choosing 70% for unloading sets loading to the remaining 30%.
        assertEquals("30%", text(form, R.id.tv_start_pay));
        relocate();
        // With no address, the first commit locates and stores nothing.
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "定位成功,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store.table("bulkOrder").isEmpty());
        assertEquals(30.3, MainActivity.Companion.getLatitude(), 0.001);
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号"); // Robolectric's geocoder names no address for the fix
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // Stored values: allWeight 32.5 × 3 = 97.5, formAmount 3250.0 per car, and its 30/70
        // split, 975.0 and 2275.0.
        assertEquals("{rob,97.5,3,3250.0,975.0,2275.0}", fields(backend.store.table("bulkOrder").get(0),
                "waybillType", "allWeight", "supplyQuantity", "formAmount", "cashOnShipment", "paymentOfDischarge"));
        TestApp.answered();   // the list's reload, so that its answer does not reach the next test
    }

    @Test
    public void wholeKeypadNeedsAUnitAndANumber() {
        Activity form = create(list("整车货源"), "整车货源");
        form.findViewById(R.id.ll_commodity_weight).performClick();
        // Confirming with no unit asks for one.
        key(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        key(ShadowDialog.getLatestDialog(), "方");
        key(ShadowDialog.getLatestDialog(), "确定");
        // A unit without digits asks for a number.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        key(ShadowDialog.getLatestDialog(), "1");
        key(ShadowDialog.getLatestDialog(), "2");
        key(ShadowDialog.getLatestDialog(), "确定");
        // The digits 1 and 2 with the unit 方 give "12方".
        assertEquals("12方", text(form, R.id.tv_commodity_weight));
    }

    // ---- helpers ----

    /** No address known yet, location granted and a fix waiting: the next publish locates first. */
    private void relocate() throws Exception {
        // An empty address is what makes the next publish locate first.
        MainActivity.Companion.setAddress("");
        java.lang.reflect.Field client = MainActivity.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        // mLocationClient is static, so it is cleared with no instance.
        client.set(null, null);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(30.3);
        fix.setLongitude(120.2);
        fix.setTime(System.currentTimeMillis());
        // Queues a fix at 30.3, 120.2; the bulk test reads that latitude back after locating.
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private void address(String name, String contact, String city, String line) {
        JsonObject row = JsonParser.parseString("{contactPhone:'13900000001',province:'浙江省',district:'某区',"
                + "longitude:'120.1',latitude:'30.3'}").getAsJsonObject();
        // Each address row gets a fresh id and the signed-in owner's userId.
        row.addProperty("id", backend.store.newId());
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("name", name);
        row.addProperty("contact", contact);
        row.addProperty("city", city);
        row.addProperty("address", line);
        backend.store.table("addresses").add(row);
    }

    private JsonObject seed(String table, String fields) {
        JsonObject row = JsonParser.parseString("{status:'1',company:'甲物流',fromCity:'宁波市',toCity:'上海市',fromAddress:'宁波市北仑区',"
                + "toAddress:'上海市浦东新区',fromAddressName:'北仑仓库',toAddressName:'浦东工地',createTime:'2024-03-10 09:00:00',"
                + "askDeliveryTime:'2024-03-12 09:00:00',requiredTime:'2024-03-14 09:00:00'}").getAsJsonObject();
        // The test's fields go over the defaults; add replaces a key that is already present.
        JsonParser.parseString(fields).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        String id = backend.store.newId();
        row.addProperty("id", id);
        row.addProperty("userId", user.get("id").getAsString());
        // The waybillNo prefix follows the table: ZC for waybill, DZ for any other.
        row.addProperty("waybillNo", (table.equals("waybill") ? "ZC" : "DZ") + id);
        backend.store.table(table).add(row);
        return row;
    }

    /** "{a,b,...}": the record's values of these keys, null for a missing one. */
    private static String fields(JsonObject row, String... keys) {
        StringBuilder out = new StringBuilder("{");
        for (String key : keys) {
            // A comma goes before every value but the first.
            if (out.length() > 1) out.append(',');
            out.append(row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "null");
        }
        return out.append('}').toString();
    }

    private Activity list(String title) {
        return start(CommoditySourceListActivity.class, new Intent(app, CommoditySourceListActivity.class)
                .putExtra("title", title).putExtra("role", OWNER));
    }

    /** The list's "create source" dialog, then the chosen create screen. */
    private static Activity create(Activity list, String kind) {
        tap(list, "创建货源");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind);
        return follow(list);
    }

    private Activity ownerDetail(String title, String type) {
        Activity list = list(title);
        // A non-null type switches the closed list to that kind before its row is opened.
        if (type != null) {
            TestApp.answered();   // the default kind's list
            tap(list, "货物类型");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        }
        waitForItems(list, 1);
        tap(list, "宁波市");
        return follow(list);
    }

    /** A whole-vehicle form with addresses, cargo 螺纹钢, 30 吨 and freight 3000 given. */
    private Activity filledWholeForm() {
        Activity form = create(list("整车货源"), "整车货源");
        answerAddresses(form);
        answer(form, R.id.ll_commodity_type, new Intent().putExtra("commodity_select_entity", new CommodityTypeEntity("螺纹钢")));
        keypad(form, R.id.ll_commodity_weight, "吨", "30");
        keypad(form, R.id.ll_car_load, "元", "3000");
        return form;
    }

    private static void answerAddresses(Activity form) {
        // Ready-made address results, so no address screen is involved.
        answer(form, R.id.ll_start_point, new Intent().putExtra("select_entity", new AddressEntity("北仑仓库", "张三", "13900000001",
                null, "浙江省", null, "宁波市", null, "北仑区", null, "宁波市北仑区新碶街道1号", "121.8", "29.9")));
        answer(form, R.id.ll_end_point, new Intent().putExtra("select_entity", new AddressEntity("浦东工地", "李四", "13900000002",
                null, "上海市", null, "上海市", null, "浦东新区", null, "上海市浦东新区张江路2号", "121.6", "31.2")));
    }

    /** Taps the row and answers the screen it opens for a result with this data. */
    private static void answer(Activity form, int row, Intent data) {
        form.findViewById(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // The same launch also sits in the plain started-activity queue; taking it off keeps a
        // later follow or peek from returning this screen.
        shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Idling lets the form apply the result.
        idle();
    }

    /** Opens the screen the row asks a result of, lets the tapping happen there, and hands its result back. */
    private static void pick(Activity form, int row, java.util.function.Consumer<Activity> tapping) {
        form.findViewById(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // follow starts the launched screen for real, so its own loading and checks run.
        Activity screen = follow(form);
        tapping.accept(screen);
        // The screen's own result code is passed on, so a pick the screen refuses reaches the form
        // as such.
        shadowOf(form).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the address whose contact is this in the real address list. */
    private static void pickAddress(Activity form, int row, String contact) {
        pick(form, row, screen -> {
            // Waits for both seeded addresses, then lays out the list so their rows exist to be
            // tapped.
            waitFor(() -> ((AddressManagerActivity) screen).adapter.getItemCount() == 2);
            layOut(screen.findViewById(R.id.xrv_data));
            tap(screen, contact);
        });
    }

    private static void pickCar(Activity form, String length, String model) {
        pick(form, R.id.ll_car_size, screen -> {
            // The car picker's list shows after a delay.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            tick(screen, R.id.rv_data, length);
            tick(screen, R.id.rv_data, model);
            screen.findViewById(R.id.tv_confirm).performClick();
        });
    }

    /** Ticks cargo types level by level, each level appearing when its parent is tapped, then confirms. */
    private static void pickCargo(Activity form, String... levels) {
        pick(form, R.id.ll_commodity_type, screen -> {
            // Each tick waits for its name, since a level appears only after its parent is ticked.
            for (String name : levels) tick(screen, R.id.rv_data, name);
            screen.findViewById(R.id.tv_confirm).performClick();
        });
    }

    private static void tick(Activity screen, int list, String value) {
        View rows = screen.findViewById(list);
        waitFor(() -> {
            // The list is laid out again on each poll so that rows added since the last try get
            // views.
            layOut(rows);
            return find(rows, value) != null;
        });
        find(rows, value).performClick();
        idle();
    }

    /** The PickerView stand-in: a date dialog (2024, month index, day), then a time dialog (hour, 0 min). */
    private static void pickTime(Activity form, int row, int month, int day, int hour) {
        form.findViewById(row).performClick();
        // Dialogs open in order, so the latest one is the date dialog and, once it is confirmed,
        // the time dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is a zero-based index.
        date.updateDate(2024, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the row's keypad, taps the unit (when given), the digits and 确定. */
    private static void keypad(Activity form, int row, String unit, String number) {
        form.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Bulk rows pass no unit.
        if (unit != null) key(dialog, unit);
        // One key per character, including the decimal point in a value such as "32.5".
        for (char c : number.toCharArray()) key(dialog, String.valueOf(c));
        key(dialog, "确定");
    }

    private static void key(Dialog dialog, String text) {
        View keys = dialog.findViewById(R.id.rv_key);
        // The key grid gets a size so that its keys exist before the tap.
        layOut(keys);
        tap(keys, text);
    }

    private static void split(Activity form, int row, String percent) {
        form.findViewById(row).performClick();
        View rates = ShadowDialog.getLatestDialog().findViewById(R.id.rv_rate);
        layOut(rates);
        tap(rates, percent);
    }

    private static void layOut(View view) {
        // An exact 1080 × 20000 size is tall enough for a long list to create all its rows, so
        // find can reach any of them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private static int rightMargin(View view) {
        // The cast holds only for views whose layout params are margin params.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForItems(Activity list, int count) {
        // Waits for the adapter count, then idles so the rows are bound before a tap looks for
        // them.
        waitFor(() -> ((CommoditySourceListActivity) list).adapter.getItemCount() == count);
        idle();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first TextView whose text is exactly this. */
    private static View find(View view, String text) {
        // Only a VISIBLE view can match, and its text must be exactly equal.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString())) return view;
        // The children of a hidden group are skipped; the search is depth-first and returns the
        // first hit.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text as a finger would: the nearest view under it that listens for clicks. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // A missing text fails with its own message rather than with a null pointer.
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // The view clicked is the nearest ancestor that has a click listener, since a label
        // usually sits inside the clickable row; idle then lets the click's effects run.
        view.performClick();
        idle();
    }
}
