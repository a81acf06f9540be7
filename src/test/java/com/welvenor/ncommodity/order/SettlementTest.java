/*
 * Robolectric acceptance tests drive the real screens against the in-memory Backend and check both
 * what the screens show and the JSON order rows the tests keep hold of. setUp signs in an owner, a
 * driver and acceptance staff. Each test seeds orders through sub, which stamps a fromCity that
 * the helpers then look for on screen. The tests move between screens by tapping visible text and
 * following the activity each tap starts. Each tap or text entry is followed by idle, and the
 * asserts assume that order.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselib.util.MD5;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.order.ScanInfoInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Acceptance staff's scan lists, first entry and settlement; the owner's edit, audit and freight payment. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    /**
     * User names for TestApp.signIn; STAFF is also compared with the user's role name in main() to
     * choose the tab.
     */
    private static final String OWNER = "py_com_user";
    private static final String STAFF = "py_accept_user";
    /**
     * An order already settled but not audited: the loss fee (30.5 − 30) × 40 = 20, and the amount
     * 30 × 100 − 20 = 2980.00.
     */
    private static final String SETTLED = "{status:'5',isPounded:'1',isCommit:'0',formPrice:'100',lossPrice:'40',lossFee:'20',"
            + "waybillRefund:'0',checkForFee:'0',otherDeductions:'0',dropChange:'0',netWeight:'30.5',toWeight:'30',toAmount:'2980.00'}";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private JsonObject owner;
    private JsonObject driver;
    private JsonObject staff;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        // The address is set before any MainActivity starts in these tests.
        MainActivity.Companion.setAddress("杭州市西湖区文三路1号");
        owner = TestApp.signIn(backend, OWNER);
        driver = TestApp.signIn(backend, "py_driver_user");
        staff = TestApp.signIn(backend, STAFF);
        // This name is later written as the order's acquirerPersonnel when staff submits the
        // settlement.
        staff.addProperty("realName", "王五");
    }

    @Test
    public void staffListsScanOrdersByStatusTab() {
        // Unloaded (status 5) and not yet settled (isPounded 0); only the copy given an unloading
        // voucher should be listed.
        JsonObject unloaded = sub("{status:'5',isPounded:'0'}", "宁波市");
        voucher(unloaded, "unloadCertificate");
        sub("{status:'5',isPounded:'0'}", "温州市");
        // Eleven orders are one more than a page of the default 10 rows, so the header count must
        // come from total_pages, not from the page shown.
        for (int i = 0; i < 11; i++) sub("{status:'3',createTime:'2024-03-11 10:00:00'}", "合肥市");
        Activity main = main(staff);
        waitFor(() -> find(main, "宁波市") != null);
        assertNull("an unloaded part without its unloading voucher is not waiting for a scan", find(main, "温州市"));
        // Hour −1 picks only the date; limiting the list to that one day drops the 宁波市 order.
        pickTime(main, R.id.tv_start, -1);
        pickTime(main, R.id.tv_end, -1);
        waitFor(() -> find(main, "宁波市") == null);
        tap(main, "已接单");
        waitFor(() -> find(main, "合肥市") != null);
        assertNotNull("the header counts the orders of every page", find(main, "共 11 单"));
    }

    @Test
    public void staffEntersPickUpNumberWeightsAndTimesFirst() {
        JsonObject order = sub("{status:'5',isPounded:'0',formPrice:'100'}", "宁波市");
        voucher(order, "unloadCertificate");
        Activity first = openFromList(main(staff), "宁波市", "数据录入");
        text(first, R.id.et_pick_no, "TH001");
        text(first, R.id.et_weight_send_actual, "30.5");
        text(first, R.id.et_weight_receive_actual, "30");
        tap(first, "提交");
        // The times are still unset, so the submit is refused before anything is sent.
        assertEquals("请选择装货时间", ShadowToast.getTextOfLatestToast());
        pickTime(first, R.id.tv_load_time, 8);
        pickTime(first, R.id.tv_unload_time, 15);
        tap(first, "提交");
        waitFor(first::isFinishing);
        assertEquals("TH001", order.get("pickUpNo").getAsString());
        // Only the minute is checked, because the stored seconds format is not pinned down here.
        assertTrue(order.get("realLoadingTime").getAsString().startsWith("2024-03-11 08:00"));
        assertEquals("30", order.get("toWeight").getAsString());
        Activity settlement = follow(first);
        assertTrue(settlement instanceof ScanInfoInputActivity);
        assertEquals("30.5", value(settlement, R.id.et_weight_send_actual));
        // The settlement screen opened after the first entry is prefilled from the order's stored
        // fields.
        assertEquals("the order's unit price", "100", value(settlement, R.id.et_price));
    }

    @Test
    public void staffCommitsTheSettlementWithItsLossAndFreight() {
        JsonObject order = sub("{status:'5',isPounded:'0',formPrice:'100',realLoadingTime:'2024-03-11 08:00:00',"
                + "netWeight:'30.5',toWeight:'30'}", "宁波市");
        voucher(order, "unloadCertificate");
        // realLoadingTime is already set, so 数据录入 on the detail opens the settlement screen rather
        // than the first entry.
        Activity detail = openFromList(main(staff), "宁波市", null);
        tap(detail, "数据录入");
        Activity settlement = follow(detail);
        text(settlement, R.id.et_price, "100.25");
        text(settlement, R.id.et_loss_weight, "40");
        // The loss is 30.5 − 30 = 0.5 t, and 0.5 × 40 = 20.0; the fee is computed, so the field
        // takes no input.
        assertEquals("0.5 t lost at 40", "20.0", value(settlement, R.id.et_lossFee));
        assertFalse(settlement.findViewById(R.id.et_lossFee).isFocusable());
        assertEquals("20.0", value(settlement, R.id.tv_total));
        // 30 × 100.25 = 3007.5, minus 20 gives 2987.5; the screen shows it without the fraction,
        // and the stored amount is 2987.00.
        assertEquals("30 × 100.25 − 20", "2987", value(settlement, R.id.tv_freight));
        assertEquals("0.5", value(settlement, R.id.tv_dropChange));
        tap(settlement, "提交");
        waitFor(settlement::isFinishing);
        // Submitting closes the detail screen as well as the settlement screen.
        assertTrue(detail.isFinishing());
        assertEquals("1", order.get("isPounded").getAsString());
        assertEquals("100.25", order.get("formPrice").getAsString());
        assertEquals("2987.00", order.get("toAmount").getAsString());
        assertEquals("王五", order.get("acquirerPersonnel").getAsString());
    }

    @Test
    public void settlementArithmeticWhenNothingIsLostOrTheDeductionsExceedTheFreight() {
        // netWeight 30 is below toWeight 30.5, so nothing is lost and the loss fee is entered by
        // hand.
        JsonObject order = sub("{status:'5',isPounded:'0',formPrice:'10',netWeight:'30',toWeight:'30.5'}", "宁波市");
        Activity settlement = settlementOf(order);
        // A lone dot goes into both fee fields first; the test goes on only if the arithmetic
        // survives it.
        text(settlement, R.id.et_lossFee, ".");
        text(settlement, R.id.et_checkForFee, ".");
        text(settlement, R.id.et_lossFee, "5");
        assertTrue("nothing lost: the loss fee is typed", settlement.findViewById(R.id.et_lossFee).isFocusable());
        text(settlement, R.id.et_checkForFee, "2.5");
        // The deductions total is 5 + 2.5.
        assertEquals("7.5", value(settlement, R.id.tv_total));
        assertEquals("30 × 10 − 7.5", "292", value(settlement, R.id.tv_freight));
        text(settlement, R.id.et_otherDeductions, "400");
        // 292.5 − 400 is negative, and the freight shows 0.0 instead.
        assertEquals("0.0", value(settlement, R.id.tv_freight));
        tap(settlement, "提交");
        waitFor(settlement::isFinishing);
        assertEquals("stored as shown", "0.00", order.get("toAmount").getAsString());
    }

    @Test
    public void staffViewsASettlementReadOnly() {
        sub(SETTLED, "宁波市");
        Activity main = main(staff);
        tap(main, "已扫运单");
        // Already-settled orders appear under 已扫运单, and their detail button is 扫码核验.
        Activity view = openFromList(main, "宁波市", "扫码核验");
        assertEquals("100", value(view, R.id.et_price));
        assertEquals("30", value(view, R.id.et_weight_receive_actual));
        assertFalse(view.findViewById(R.id.et_price).isFocusable());
        assertNull(find(view, "提交"));
    }

    @Test
    public void ownerEditsTheSettlementThenAuditsIt() {
        JsonObject order = sub(SETTLED, "宁波市");
        // Unaudited settlements are listed under the owner's 待复核 tab.
        Activity detail = openFromList(ownerBulk("待复核"), "宁波市", null);
        assertEquals("no payment before the audit", View.GONE, detail.findViewById(R.id.ll_owner_pay).getVisibility());
        tap(detail, "修改");
        Activity edit = follow(detail);
        text(edit, R.id.et_price, "101");
        tap(edit, "提交");
        waitFor(edit::isFinishing);
        // The edit recomputes the amount with the stored loss fee of 20: 3030 − 20.
        assertEquals("30 × 101 − 20", "3010.00", order.get("toAmount").getAsString());

        Activity again = openFromList(ownerBulk("待复核"), "宁波市", null);
        tap(again, "审核");
        waitFor(again::isFinishing);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("isCommit").getAsString());
    }

    @Test
    public void ownerPaysTheFreightWithThePayPassword() {
        // isCommit 1 marks the order as audited, so the owner may pay.
        JsonObject order = sub(SETTLED.replace("isCommit:'0'", "isCommit:'1'"), "宁波市");
        order.addProperty("serviceFee", "15");
        order.addProperty("dispatchFee", "5");
        // The pay password is stored as the MD5 of the digits and keyed by the owner's id.
        backend.store.table("payPasswords").add(JsonParser.parseString("{id:'" + owner.get("id").getAsString()
                + "',password:'" + MD5.GetMD5Code("123456") + "'}").getAsJsonObject());
        backend.store.table("wallets").add(JsonParser.parseString("{id:'w1',userId:'" + owner.get("id").getAsString()
                + "',jzbAccount:'1',channelName:'c',totalBalance:'5000.00',totalFreezeBalance:'0.00'}").getAsJsonObject());
        Activity detail = openFromList(ownerBulk("未支付"), "宁波市", null);
        // 2980 + serviceFee 15 + dispatchFee 5.
        assertEquals("3000.00", value(detail, R.id.tv_pay_amount));
        pay(detail, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the order at status 5.
        assertEquals("5", order.get("status").getAsString());
        pay(detail, "123456");
        waitFor(detail::isFinishing);
        assertEquals("7", order.get("status").getAsString());
        // The owner's wallet goes from 5000 − 3000 to 2000.
        assertEquals("2000.00", backend.store.find("wallets", "w1").get("totalBalance").getAsString());
        String driverId = driver.get("id").getAsString();
        // The driver is credited only the order amount, not the service or dispatch fee.
        assertTrue(backend.store.table("wallets").stream().anyMatch(w -> driverId.equals(w.get("userId").getAsString())
                && "2980.00".equals(w.get("totalBalance").getAsString())));
    }

    @Test
    public void aSettlementThatChangedMeanwhileIsRefused() {
        JsonObject order = sub("{status:'5',isPounded:'0',formPrice:'100',netWeight:'30',toWeight:'30'}", "宁波市");
        Activity settlement = settlementOf(order);
        // The row changes after the screen has loaded it, so the submit works from stale data.
        order.addProperty("isPounded", "1");
        tap(settlement, "提交");
        waitFor(() -> "运单状态已变更，请刷新".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settlement.isFinishing());
        // The refused submit writes no amount.
        assertNull(order.get("toAmount"));
    }

    // ---- helpers ----

    /** MainActivity as this user sees it: the Scan tab for staff, the Order tab for owners. */
    private Activity main(JsonObject user) {
        // The user becomes the app's signed-in session before the activity starts.
        TestApp.signInAs(backend, user);
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Staff land on the scan tab, and every other role lands on the order tab.
        main.findViewById(STAFF.equals(role(user)) ? R.id.rb_scaner : R.id.rb_order).performClick();
        idle();
        return main;
    }

    /**
     * The owner's bulk-order list, switched to the named status tab.
     */
    private Activity ownerBulk(String tab) {
        Activity main = main(owner);
        tap(main, "大宗");
        tap(main, tab);
        return main;
    }

    /** The staff's settlement screen of an unloaded order whose first entry is done, opened from the scan list. */
    private Activity settlementOf(JsonObject order) {
        // With a loading time and an unloading voucher, the order is listed for scanning and its
        // 数据录入 leads to the settlement.
        order.addProperty("realLoadingTime", "2024-03-11 08:00:00");
        voucher(order, "unloadCertificate");
        return openFromList(main(staff), order.get("fromCity").getAsString(), "数据录入");
    }

    /** Opens the list's order from that city, then taps the detail's button (when given) and follows it. */
    private static Activity openFromList(Activity main, String city, String button) {
        // Lists load asynchronously, so the helper waits for the city's row before tapping it.
        waitFor(() -> find(main, city) != null);
        tap(main, city);
        Activity detail = follow(main);
        if (button == null) return detail;
        tap(detail, button);
        return follow(detail);
    }

    private void pay(Activity detail, String password) {
        tap(detail, "支付运费");
        // The password field lives in the latest dialog's window, not in the activity's views.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText(password);
        // There is no confirm tap: the helper only sets the password and idles.
        idle();
    }

    private JsonObject sub(String fields, String city) {
        JsonObject row = OrderData.sub(backend, owner, driver, fields);
        // The list helpers search the screen for this city.
        row.addProperty("fromCity", city);
        return row;
    }

    private void voucher(JsonObject order, String type) {
        OrderData.voucher(backend, order, type);
    }

    private static String role(JsonObject user) {
        // The role name comes from the nested role object of the signed-in user.
        return user.getAsJsonObject("role").get("roleName").getAsString();
    }

    /** The PickerView stand-in: 2024-03-11, then the hour (none for a date picker). */
    private static void pickTime(Activity screen, int row, int hour) {
        screen.findViewById(row).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 2 here is March.
        date.updateDate(2024, 2, 11);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A negative hour means the row opens only a date picker.
        if (hour < 0) return;
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void text(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
        // Idling lets the screen's text watchers recompute before anything is read.
        idle();
    }

    private static String value(Activity screen, int id) {
        // EditText extends TextView, so this reads input fields as well as labels.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
