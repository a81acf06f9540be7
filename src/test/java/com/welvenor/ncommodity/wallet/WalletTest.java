/*
 * Exercises the Mine tab's wallet screens under Robolectric against the test backend's tables:
 * wallets, bankAccounts, payPasswords, walletFlows and withdraws. user() signs someone in with a
 * name, a merchant fee rate of 0.01 and a wallet, and stores an MD5 of 123456 as the pay password
 * when asked. card() adds a bank card, and balance() reads a wallet back by user id. Lists are
 * read through rows(), which counts adapter items, and row(), which lays the list out first so
 * positions resolve to views. The money checks compare screen text with the values the backend
 * stores.
 */
package com.welvenor.ncommodity.wallet;

import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.ui.BaseXRecyclerActivity;
import com.welvenor.baselib.util.MD5;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.mine.password.SetWalletPasswordActivity;
import com.welvenor.ncommodity.ui.mine.wallet.BankListActivity;
import com.welvenor.ncommodity.ui.mine.wallet.BindBankActivity;
import com.welvenor.ncommodity.ui.mine.wallet.WalletActivity;
import com.welvenor.ncommodity.ui.mine.wallet.WalletListActivity;
import com.welvenor.ncommodity.ui.mine.wallet.WithdrawActivity;
import com.welvenor.ncommodity.ui.mine.wallet.WithdrawDetailActivity;
import com.welvenor.ncommodity.ui.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** The Mine tab's wallet: flows, bank cards, withdrawals and transfers, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestApp.backend();
    }

    /** A signed-in user with a name, a merchant, pay password 123456 (when payPassword) and a wallet holding balance. */
    private JsonObject user(String role, boolean payPassword, String balance) {
        JsonObject user = TestApp.signIn(backend, role);
        user.addProperty("realName", "张三");
        user.addProperty("idNumber", "110101199001011234");
        JsonObject merchant = new JsonObject();
        // A txRate of 0.01 is a 1% fee: withdrawing 30 costs 0.30 and pays out 29.70, as the first
        // test checks.
        merchant.addProperty("txRate", "0.01");
        user.add("merchant", merchant);
        // "1" marks a pay password as set; with "0", committing leads to
        // SetWalletPasswordActivity, as the last test shows.
        user.addProperty("paymentPassword", payPassword ? "1" : "0");
        // Only the MD5 digest of 123456 is stored.
        if (payPassword) backend.store.table("payPasswords").add(row("id", id(user), "password", MD5.GetMD5Code("123456")));
        // Cached after signIn so the screens see the added name, merchant and pay password flag.
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        // The wallet holds the given balance as a two-decimal string, with nothing frozen.
        backend.store.table("wallets").add(row("id", backend.store.newId(), "userId", id(user), "jzbAccount", "8860123",
                "channelName", "平安银行见证宝", "totalBalance", balance, "totalFreezeBalance", "0.00"));
        return user;
    }

    private static JsonObject row(String... keyValues) {
        JsonObject row = new JsonObject();
        // Takes key and value in turn; an odd count runs past the end of the array and throws.
        for (int i = 0; i < keyValues.length; i += 2) row.addProperty(keyValues[i], keyValues[i + 1]);
        return row;
    }

    private static String id(JsonObject record) {
        return record.get("id").getAsString();
    }

    private JsonObject card(JsonObject user) {
        JsonObject card = row("id", backend.store.newId(), "userId", id(user), "accountNumber", "6222021001123456",
                "accountBank", "工商银行", "accountHolder", "张三");
        backend.store.table("bankAccounts").add(card);
        return card;
    }

    /**
     * Returns null when the user has no wallet.
     */
    private String balance(JsonObject user) {
        for (JsonObject wallet : backend.store.table("wallets")) {
            if (wallet.get("userId").getAsString().equals(id(user))) return wallet.get("totalBalance").getAsString();
        }
        return null;
    }

    private static int rows(Activity list) {
        // Counts adapter items only, so a header row is not counted, whereas row() positions start
        // with the header in lists that have one.
        return ((BaseXRecyclerActivity<?, ?>) list).adapter.getItemCount();
    }

    /** The list's view at this position (header views first), laid out. */
    private static View row(Activity activity, int position) {
        // Measures and lays out at 480 by 3000 so the layout manager binds the rows; before that,
        // findViewByPosition returns null.
        XRecyclerView list = activity.findViewById(R.id.xrv_data);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth first for a TextView showing exactly this text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Types the 6 digits into the pay dialog on screen. */
    private static void pay(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(password);
    }

    /**
     * The picker's month is zero-based, so month 2 is the third month; the positive button applies
     * the date, and idle lets the list reload.
     */
    private static void pickDate(Activity activity, View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    private WithdrawActivity withdraw(JsonObject wallet, JsonObject card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("wallet_id", id(wallet));
        WithdrawActivity activity = start(WithdrawActivity.class, intent);
        // Waits until the available balance has loaded before anything is typed.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_available_balance)).getText().length() > 0);
        // Selects the card the way BankListActivity would, by handing back its JSON as a
        // BankListEntity in the result.
        if (card != null) {
            activity.findViewById(R.id.ll_select_bank).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("bank_info", Backend.GSON.fromJson(card, BankListEntity.class)));
        }
        return activity;
    }

    @Test
    public void withdrawWithPayPasswordLowersBalanceAndLeavesARecord() {
        // A driver with a pay password and a balance of 100.00, plus one card to select.
        JsonObject user = user("py_driver_user", true, "100.00");
        card(user);
        WalletListActivity wallets = start(WalletListActivity.class, new Intent());
        waitFor(() -> rows(wallets) == 1);
        // The row's withdraw button opens WithdrawActivity.
        row(wallets, 0).findViewById(R.id.tv_withdraw).performClick();
        WithdrawActivity withdraw = (WithdrawActivity) follow(wallets);
        // The balance of 100.00 shows as 100.0 on this screen.
        waitFor(() -> text(withdraw.getWindow().getDecorView(), R.id.tv_available_balance).equals("可提现金额：100.0"));

        withdraw.findViewById(R.id.ll_select_bank).performClick();
        Intent pick = shadowOf(withdraw).getNextStartedActivity();
        // The bank_select extra asks BankListActivity to return a card instead of managing cards.
        assertEquals("bank_select", pick.getStringExtra("bank_select"));
        BankListActivity banks = start(BankListActivity.class, pick);
        waitFor(() -> rows(banks) == 1);
        // Tapping the card finishes the list with a result, which is passed back to the withdraw
        // screen.
        row(banks, 0).performClick();
        assertTrue(banks.isFinishing());
        shadowOf(withdraw).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("工商银行", text(withdraw.getWindow().getDecorView(), R.id.tv_bank_name));

        ((EditText) withdraw.findViewById(R.id.et_amount)).setText(".");
        // An amount of "." counts as nothing, so the amount received shows ¥0.
        assertEquals("¥0", text(withdraw.getWindow().getDecorView(), R.id.tv_tx_value));
        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("30");
        // 30 less the 1% fee of 0.30 gives ¥29.70.
        assertEquals("¥29.70", text(withdraw.getWindow().getDecorView(), R.id.tv_tx_value));
        assertNotNull(TestApp.find(withdraw, "实际到账"));
        withdraw.findViewById(R.id.tv_commit).performClick();
        pay("123456");
        TestApp.answered();   // the screen tells and closes 5 s after the answer
        // The backend has already taken the money: 100.00 - 30.00 = 70.00.
        assertEquals("70.00", balance(user));
        // Advancing 5 s shows the toast and closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
        JsonObject record = backend.store.table("withdraws").get(0);
        // The record keeps both the amount and the fee with two decimals.
        assertEquals("30.00", record.get("amount").getAsString());
        assertEquals("0.30", record.get("fee").getAsString());

        // The title bar's right button opens the withdrawal records.
        withdraw.findViewById(R.id.tv_right).performClick();
        Activity records = follow(withdraw);
        waitFor(() -> rows(records) == 1);
        // A new withdrawal shows as being processed by the bank.
        assertEquals("银行处理", text(row(records, 0), R.id.tv_result));
        row(records, 0).performClick();
        Activity detail = follow(records);
        assertTrue(detail instanceof WithdrawDetailActivity);
        // Its detail shows the amount 30.00 somewhere on screen.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "30.00"));
    }

    @Test
    public void walletFlowFiltersByIncomeExpenseAndDate() {
        JsonObject user = user("py_middleman", true, "100.00");
        // f1 is income (IOType 0) of 100.00 for waybill W1, and f2 is an expense (IOType 1) of
        // 20.00 for withdrawal WD9, dated much earlier. Nine fee rows follow, for 11 flows in all.
        backend.store.table("walletFlows").add(row("id", "f1", "userId", id(user), "type", "purchase",
                "businessType", "0", "businessId", "W1", "IOType", "0", "amount", "100.00", "createTime", "2024-03-02 09:00:00"));
        backend.store.table("walletFlows").add(row("id", "f2", "userId", id(user), "type", "withdraw",
                "businessId", "WD9", "IOType", "1", "amount", "20.00", "createTime", "2023-01-05 10:00:00"));
        for (int i = 0; i < 9; i++) {
            backend.store.table("walletFlows").add(row("id", "g" + i, "userId", id(user), "type", "fee",
                    "businessType", "0", "businessId", "W" + i, "IOType", "0", "amount", "1.00", "createTime", "2024-03-01 08:00:00"));
        }
        Activity main = start(MainActivity.class, new Intent());
        // The Mine tab's wallet entry may appear only after the first load.
        waitFor(() -> main.findViewById(R.id.tv_wallet) != null);
        main.findViewById(R.id.tv_wallet).performClick();
        Activity wallets = follow(main);
        assertTrue(wallets instanceof WalletListActivity);
        waitFor(() -> rows(wallets) == 1);
        // textView42 shows the wallet's total balance.
        assertEquals("100.00", text(row(wallets, 0), R.id.textView42));
        row(wallets, 0).performClick();
        Activity wallet = follow(wallets);
        assertTrue(wallet instanceof WalletActivity);
        // The first page holds 10 of the 11 flows.
        waitFor(() -> rows(wallet) == 10);
        // Position 1 is the first flow, since position 0 is the filter header; f1, the newest,
        // shows the purchase label.
        assertEquals("运费支付", text(row(wallet, 1), R.id.textView3));
        // The waybill is added only now, just before the tap that opens its order detail.
        backend.store.table("waybill").add(JsonParser.parseString("{id:'W1',waybillNo:'ZC1',status:'7',materiel:[{weight:'30'}]}")
                .getAsJsonObject());
        row(wallet, 1).performClick();
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        ((WalletActivity) wallet).onLoadMore();
        // Loading more brings in the 11th flow.
        waitFor(() -> rows(wallet) == 11);

        // The header's filter button opens a menu of flow kinds.
        row(wallet, 0).findViewById(R.id.tv_filter).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_rate);
        // The menu is laid out so its rows exist; position 2 chooses expense.
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 480, 800);
        menu.getLayoutManager().findViewByPosition(2).performClick();
        // Only f2 is an expense, and the header now shows the expense label.
        waitFor(() -> rows(wallet) == 1);
        assertEquals("提现", text(row(wallet, 1), R.id.textView3));
        assertEquals("支出", text(row(wallet, 0), R.id.tv_filter));

        // A range from the first to the last day of the third month excludes f2, leaving nothing.
        pickDate(wallet, row(wallet, 0).findViewById(R.id.tv_start), 2024, 2, 1);
        pickDate(wallet, row(wallet, 0).findViewById(R.id.tv_end), 2024, 2, 31);
        waitFor(() -> rows(wallet) == 0);
        // Moving the start back to f2's day brings f2 back.
        pickDate(wallet, row(wallet, 0).findViewById(R.id.tv_start), 2023, 0, 5);
        waitFor(() -> rows(wallet) == 1);
        // A withdrawal flow opens WithdrawDetailActivity with its business id, WD9.
        row(wallet, 1).performClick();
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WD9", detail.getStringExtra("BUSINESS_ID"));
    }

    @Test
    public void bindBankCardWithOcrThenListAndUnbind() throws Exception {
        // A driver with no money, needed only for the bank card pages.
        JsonObject user = user("py_driver_user", true, "0.00");
        WalletListActivity wallets = start(WalletListActivity.class, new Intent());
        // The wallet list's right title button opens the card list, and the card list's add button
        // opens the bind form.
        wallets.findViewById(R.id.tv_right).performClick();
        BankListActivity banks = (BankListActivity) follow(wallets);
        banks.findViewById(R.id.tv_add).performClick();
        BindBankActivity bind = (BindBankActivity) follow(banks);
        // The holder name is prefilled from the user's realName.
        assertEquals("张三", ((EditText) bind.findViewById(R.id.et_name)).getText().toString());
        // The form must have its OCR token before the card picture is taken.
        waitFor(() -> bind.getHasGotToken());

        bind.findViewById(R.id.tv_up_bank).performClick();
        Intent camera = shadowOf(bind).getNextStartedActivity();
        // The card scan's reply is written to a file named after the camera's output path plus
        // ".txt", with spaces inside the card number.
        String picture = camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        Files.write(new File(picture + ".txt").toPath(), ("{\"result\": {\"bank_card_number\": \"6222 0210 0112 3456\","
                + " \"bank_name\": \"工商银行\", \"bank_card_type\": 1}}").getBytes(StandardCharsets.UTF_8));
        Activity shot = start(CameraActivity.class, camera);
        shadowOf(bind).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // The filled number has no spaces: "6222 0210 0112 3456" becomes "6222021001123456".
        assertEquals("6222021001123456", ((EditText) bind.findViewById(R.id.et_card_num)).getText().toString());
        assertEquals("工商银行", ((EditText) bind.findViewById(R.id.et_bank_address)).getText().toString());
        // Waits for the picture's upload to finish and its progress dialog to close before
        // committing.
        waitFor(() -> !backend.store.files.isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        bind.findViewById(R.id.tv_commit).performClick();
        List<JsonObject> cards = backend.store.table("bankAccounts");
        // The bound card is stored with the number, the holder and a file URL for the picture.
        waitFor(bind::isFinishing);
        assertEquals(1, cards.size());
        assertEquals("6222021001123456", cards.get(0).get("accountNumber").getAsString());
        assertEquals("张三", cards.get(0).get("accountHolder").getAsString());
        assertTrue(cards.get(0).get("accountUrl").getAsString().contains("file/"));

        BankListActivity list = start(BankListActivity.class, new Intent());
        waitFor(() -> rows(list) == 1);
        // Unbinding asks for confirmation; confirming removes the card from both the table and the
        // list.
        row(list, 0).findViewById(R.id.tv_bind_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> cards.isEmpty() && rows(list) == 0);
    }

    @Test
    public void driverTransfersFromWalletToAnotherUser() {
        // The payee signs in first, so user() below leaves the payer as the cached user.
        JsonObject payee = TestApp.signIn(backend, "py_driver_user");
        payee.addProperty("realName", "李四");
        JsonObject user = user("py_driver_user", true, "100.00");
        WalletListActivity wallets = start(WalletListActivity.class, new Intent());
        waitFor(() -> rows(wallets) == 1);
        row(wallets, 0).performClick();
        Activity wallet = follow(wallets);
        // The wallet screen shows the transfer button to a driver.
        TextView bank = wallet.findViewById(R.id.tv_bank);
        assertEquals(View.VISIBLE, bank.getVisibility());
        bank.performClick();
        Activity transfer = follow(wallet);
        // The balance of 100.00 shows as 100.0 here too.
        waitFor(() -> text(transfer.getWindow().getDecorView(), R.id.tv_balance).equals("可用余额¥100.0"));
        ((EditText) transfer.findViewById(R.id.et_amount)).setText("30");
        ((EditText) transfer.findViewById(R.id.et_name)).setText("李四");
        ((EditText) transfer.findViewById(R.id.et_phone)).setText(payee.get("phone").getAsString());
        ((EditText) transfer.findViewById(R.id.et_remark)).setText("油费");
        // The payee is given by name and phone from its record, with an amount of 30 and a remark;
        // the pay dialog then takes 123456.
        transfer.findViewById(R.id.tv_commit).performClick();
        pay("123456");
        waitFor(transfer::isFinishing);
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        // The 30 moves across: the payer has 100.00 - 30 = 70.00 and the payee 30.00.
        assertEquals("70.00", balance(user));
        assertEquals("30.00", balance(payee));
        ((WalletActivity) wallet).onRefresh();
        // After a refresh the payer's flows hold one row, labelled as a transfer.
        waitFor(() -> rows(wallet) == 1);
        assertEquals("转账", text(row(wallet, 1), R.id.textView3));
    }

    @Test
    public void moneyRulesRefuseWrongPasswordExcessAmountsAndMissingPassword() {
        JsonObject payee = TestApp.signIn(backend, "py_driver_user");
        JsonObject user = user("py_driver_user", true, "100.00");
        JsonObject wallet = backend.store.table("wallets").get(0);
        JsonObject card = card(user);
        WithdrawActivity tooMuch = withdraw(wallet, card);
        ((EditText) tooMuch.findViewById(R.id.et_amount)).setText("100.01");
        // 100.01 is more than 100.00, so the screen refuses it at once, without a pay dialog.
        tooMuch.findViewById(R.id.tv_commit).performClick();
        assertEquals("大于可提现金额", ShadowToast.getTextOfLatestToast());

        WithdrawActivity wrong = withdraw(wallet, card);
        ((EditText) wrong.findViewById(R.id.et_amount)).setText("10");
        // A wrong password is refused: the balance stays the same and no withdrawal record is
        // written.
        wrong.findViewById(R.id.tv_commit).performClick();
        pay("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", balance(user));
        assertTrue(backend.store.table("withdraws").isEmpty());

        Activity transfer = start(com.welvenor.ncommodity.ui.mine.wallet.TransferActivity.class, new Intent());
        ((EditText) transfer.findViewById(R.id.et_amount)).setText("100.5");
        ((EditText) transfer.findViewById(R.id.et_name)).setText(payee.get("username").getAsString());
        ((EditText) transfer.findViewById(R.id.et_phone)).setText(payee.get("phone").getAsString());
        // 100.5 is more than the balance of 100.00, so the transfer is refused as insufficient; no
        // flow is written and the balance stays the same.
        transfer.findViewById(R.id.tv_commit).performClick();
        pay("123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", balance(user));
        assertTrue(backend.store.table("walletFlows").isEmpty());

        // With the flag cleared, committing shows a dialog whose confirm button leads to
        // SetWalletPasswordActivity.
        user.addProperty("paymentPassword", "0");
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        WithdrawActivity unset = withdraw(wallet, card);
        unset.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(unset).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SetWalletPasswordActivity.class.getName(), next.getComponent().getClassName());
    }
}
