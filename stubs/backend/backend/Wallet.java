/*
 * Serves the wallet routes from the store's tables, keeping every amount as two-decimal text and
 * turning it into BigDecimal only to add or subtract. Money leaves a wallet only through take,
 * which accepts a positive amount with at most two decimals that is no larger than total minus
 * frozen, and lowers the total. The route then credits any receiver and writes one flow per side.
 * Transfers and freight payments both use each user's first wallet, which is created with a zero
 * balance when none exists. The pay password is checked against the MD5 kept in "payPasswords".
 * Lists are filtered by the day prefix of createTime and sorted newest first by comparing that
 * text.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stand-in backend's wallet area: wallets and their balances, transaction flows, bound bank cards, withdrawals,
 * transfers and the owners' freight payments (see Backend). Amounts are kept as text with two decimals, as the app reads them.
 *
 * Tables (records keep the JSON names the app's entities read):
 * - "wallets": {id, userId, jzbAccount, channelName, totalBalance, totalFreezeBalance}; a user without one gets one
 *   with a zero balance on first use. Available = total - frozen.
 * - "walletFlows": {id, userId, walletId, type (purchase | fee | dispatchFee | withdraw | transfer), businessType,
 *   businessId, IOType ("0" income, "1" expense), amount, memo, createTime}.
 * - "bankAccounts": {id, userId, accountNumber, accountBank, accountHolder, accountPhone, accountIdCard, accountUrl,
 *   accountCode}.
 * - "withdraws": WithdrawDetailListEntity's JSON, status "apply" until the bank answers.
 * - "payPasswords" (kept by backend.Mine's user/initPayPass): {id: user id, password: MD5 of the 6-digit pay
 *   password, as the PayDialog callers send it}. The user record's own "paymentPassword" stays the flag "1" the app
 *   reads (UserInfo).
 */
public class Wallet {
    public static void register(Backend b) {
        Store store = b.store;

        // The user's wallets with the totals over them (WalletInfoEntity); the Mine tab reads it too.
        b.route("pay/queryAccountBalance", true, r -> {
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal frozen = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (JsonObject wallet : wallets(store, r.userId)) {
                total = total.add(money(wallet, "totalBalance"));
                frozen = frozen.add(money(wallet, "totalFreezeBalance"));
                JsonObject row = new JsonObject();
                row.addProperty("id", wallet.get("id").getAsString());
                row.addProperty("jzbAccount", wallet.get("jzbAccount").getAsString());
                row.addProperty("channelName", wallet.get("channelName").getAsString());
                row.addProperty("availableBalance", text(available(wallet)));
                list.add(row);
            }
            JsonObject info = new JsonObject();
            info.addProperty("totalBalance", text(total));
            info.addProperty("totalFreezeBalance", text(frozen));
            info.add("list", list);
            return info;
        });

        // The user's flows, newest first, by IOType and by day range ("yyyy-MM-dd", both ends kept).
        b.route("payCommon/transactionRecordList", true, r -> {
            String ioType = r.get("IOType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject flow : store.table("walletFlows")) {
                if (!flow.get("userId").getAsString().equals(r.userId)) continue;
                if (!empty(ioType) && !ioType.equals(flow.get("IOType").getAsString())) continue;
                if (!inDays(flow, r.get("startTime"), r.get("endTime"))) continue;
                rows.add(flow);
            }
            return Backend.page(newestFirst(rows), r);
        });

        b.route("accountInfo/saveReceiptAccountInfo", true, r -> {
            String number = r.need("accountNumber").replace(" ", "");
            for (JsonObject card : cards(store, r.userId)) {
                if (card.get("accountNumber").getAsString().equals(number)) throw new Backend.Reply(1, "该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", store.newId());
            card.addProperty("userId", r.userId);
            card.addProperty("accountNumber", number);
            card.addProperty("accountBank", r.need("accountBank"));
            card.addProperty("accountHolder", r.need("accountHolder"));
            card.addProperty("accountPhone", r.need("accountPhone"));
            card.addProperty("accountIdCard", r.need("accountIdCard"));
            card.addProperty("accountUrl", r.get("accountUrl"));
            store.table("bankAccounts").add(card);
            return null;
        });

        b.route("accountInfo/getAccountInfoWithPage", true, r -> Backend.page(cards(store, r.userId), r));

        b.route("accountInfo/unbindAccountBank", true, r -> {
            JsonObject card = store.find("bankAccounts", r.need("id"));
            if (card == null || !card.get("userId").getAsString().equals(r.userId)) {
                throw new Backend.Reply(1, "银行卡不存在");
            }
            store.table("bankAccounts").remove(card);
            return null;
        });

        // A withdrawal to one of the user's bound cards: the amount leaves the wallet at once, the fee (the merchant's
        // txRate) is taken from it, and the record waits for the bank as "apply".
        b.route("payCommon/withdrawApply", true, r -> {
            checkPayPassword(store, r.userId, r.get("payPassword"));
            JsonObject wallet = store.find("wallets", r.need("sysDataId"));
            if (wallet == null || !wallet.get("userId").getAsString().equals(r.userId)) {
                throw new Backend.Reply(1, "钱包不存在");
            }
            String account = r.need("payeeAccount");
            boolean bound = false;
            for (JsonObject card : cards(store, r.userId)) {
                bound |= card.get("accountNumber").getAsString().equals(account);
            }
            if (!bound) throw new Backend.Reply(1, "请选择已绑定的银行卡");
            BigDecimal amount = take(wallet, r.need("amount"));
            JsonObject merchant = user(store, r.userId).getAsJsonObject("merchant");
            BigDecimal rate = merchant == null || !merchant.has("txRate") ? BigDecimal.ZERO
                    : new BigDecimal(merchant.get("txRate").getAsString());
            JsonObject record = new JsonObject();
            record.addProperty("id", store.newId());
            record.addProperty("createTime", now());
            record.addProperty("userId", r.userId);
            record.addProperty("jzbAccount", wallet.get("jzbAccount").getAsString());
            record.addProperty("payee", r.need("payee"));
            record.addProperty("payeeAccount", account);
            record.addProperty("payeeAccountCode", r.get("payeeAccountCode"));
            record.addProperty("payeeAccountsBank", r.need("payeeAccountsBank"));
            record.addProperty("amount", text(amount));
            record.addProperty("fee", text(amount.multiply(rate)));
            record.addProperty("status", "apply");
            store.table("withdraws").add(record);
            flow(store, r.userId, wallet, "withdraw", null, record.get("id").getAsString(), "1", amount, null);
            return null;
        });

        b.route("payCommon/withdrawApplyListByUser", true, r -> {
            String status = r.get("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : store.table("withdraws")) {
                if (!record.get("userId").getAsString().equals(r.userId)) continue;
                if (!empty(status) && !status.equals(record.get("status").getAsString())) continue;
                if (!inDays(record, r.get("startTime"), r.get("endTime"))) continue;
                rows.add(record);
            }
            return Backend.page(newestFirst(rows), r);
        });

        b.route("payCommon/withdrawApplyDetail", true, r -> {
            JsonObject record = store.find("withdraws", r.need("id"));
            if (record == null || !record.get("userId").getAsString().equals(r.userId)) {
                throw new Backend.Reply(1, "未找到该提现记录");
            }
            return record;
        });

        // From the user's first wallet to the first wallet of the user with that phone, whose name must match.
        b.route("payCommon/transfer", true, r -> {
            checkPayPassword(store, r.userId, r.get("pPassowrd"));
            JsonObject payee = store.userByPhone(r.need("phone"));
            if (payee == null) throw new Backend.Reply(1, "收款人不存在");
            String name = r.need("userName");
            if (!name.equals(field(payee, "realName")) && !name.equals(field(payee, "username"))) {
                throw new Backend.Reply(1, "收款人姓名与手机号不符");
            }
            String payeeId = payee.get("id").getAsString();
            if (payeeId.equals(r.userId)) throw new Backend.Reply(1, "不能转账给自己");
            JsonObject from = wallets(store, r.userId).get(0);
            BigDecimal amount = take(from, r.need("amount"));
            JsonObject to = wallets(store, payeeId).get(0);
            to.addProperty("totalBalance", text(money(to, "totalBalance").add(amount)));
            String memo = r.get("memo");
            flow(store, r.userId, from, "transfer", null, null, "1", amount, memo);
            flow(store, payeeId, to, "transfer", null, null, "0", amount, memo);
            return null;
        });

        // The owner pays an unloaded order (a bulk part once its settlement is audited) with the pay password: its
        // freight plus dispatch and service fees leave the owner's wallet, the freight reaches the driver's, and the
        // order is paid (status 7). waybillType "0" is a whole order, "1" a bulk part.
        b.route("pay/waybillPayApplyPay", true, r -> {
            String type = r.need("waybillType");
            boolean whole = "0".equals(type);
            JsonObject order = store.find(whole ? Sources.WAYBILL : Sources.SUB, r.need("waybillId"));
            if (order == null || !r.userId.equals(field(order, "userId"))) throw new Backend.Reply(1, "运单不存在");
            if (!"5".equals(field(order, "status"))) throw new Backend.Reply(1, "运单状态已变更，请刷新");
            if (!whole && !"1".equals(field(order, "isCommit"))) throw new Backend.Reply(1, "请先审核磅单");
            checkPayPassword(store, r.userId, r.get("payPassword"));
            BigDecimal freight = money(order, whole ? "freight" : "toAmount");
            JsonObject from = wallets(store, r.userId).get(0);
            BigDecimal fees = money(order, "dispatchFee").add(money(order, whole ? "serviceCharge" : "serviceFee"));
            BigDecimal amount = take(from, text(freight.add(fees)));
            JsonObject to = wallets(store, field(order, "driverUserId")).get(0);
            to.addProperty("totalBalance", text(money(to, "totalBalance").add(freight)));
            flow(store, r.userId, from, "purchase", type, order.get("id").getAsString(), "1", amount, null);
            flow(store, field(order, "driverUserId"), to, "purchase", type, order.get("id").getAsString(), "0", freight, null);
            order.addProperty("status", "7");
            Orders.notice(store, whole ? Sources.WAYBILL : Sources.SUB, order, r.userId, "货主已支付运费 " + text(freight));
            return null;
        });
    }

    /** The user's wallets; the first use opens one with a zero balance. */
    static List<JsonObject> wallets(Store store, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject wallet : store.table("wallets")) {
            if (wallet.get("userId").getAsString().equals(userId)) mine.add(wallet);
        }
        if (mine.isEmpty()) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("id", store.newId());
            wallet.addProperty("userId", userId);
            wallet.addProperty("jzbAccount", "8860" + store.digits(12));
            wallet.addProperty("channelName", "平安银行见证宝");
            wallet.addProperty("totalBalance", "0.00");
            wallet.addProperty("totalFreezeBalance", "0.00");
            store.table("wallets").add(wallet);
            mine.add(wallet);
        }
        return mine;
    }

    private static List<JsonObject> cards(Store store, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject card : store.table("bankAccounts")) {
            if (card.get("userId").getAsString().equals(userId)) mine.add(card);
        }
        return mine;
    }

    private static JsonObject user(Store store, String userId) {
        return store.users.get(userId);
    }

    /** The MD5 the user's pay password was set to, or null while none is set. */
    private static String payPassword(Store store, String userId) {
        return field(store.find("payPasswords", userId), "password");
    }

    private static void checkPayPassword(Store store, String userId, String md5) throws Backend.Reply {
        String set = payPassword(store, userId);
        if (set == null) throw new Backend.Reply(1, "请先设置支付密码");
        if (!set.equalsIgnoreCase(String.valueOf(md5))) throw new Backend.Reply(1, "支付密码错误");
    }

    /** Takes a valid amount out of the wallet's available balance, or refuses it. */
    private static BigDecimal take(JsonObject wallet, String text) throws Backend.Reply {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Reply(1, "金额格式错误");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw new Backend.Reply(1, "金额格式错误");
        if (amount.compareTo(available(wallet)) > 0) throw new Backend.Reply(1, "余额不足");
        wallet.addProperty("totalBalance", text(money(wallet, "totalBalance").subtract(amount)));
        return amount;
    }

    private static void flow(Store store, String userId, JsonObject wallet, String type, String businessType,
                             String businessId, String ioType, BigDecimal amount, String memo) {
        JsonObject flow = new JsonObject();
        flow.addProperty("id", store.newId());
        flow.addProperty("userId", userId);
        flow.addProperty("walletId", wallet.get("id").getAsString());
        flow.addProperty("type", type);
        flow.addProperty("businessType", businessType);
        flow.addProperty("businessId", businessId);
        flow.addProperty("IOType", ioType);
        flow.addProperty("amount", text(amount));
        flow.addProperty("memo", memo);
        flow.addProperty("createTime", now());
        store.table("walletFlows").add(flow);
    }

    private static BigDecimal available(JsonObject wallet) {
        return money(wallet, "totalBalance").subtract(money(wallet, "totalFreezeBalance"));
    }

    private static BigDecimal money(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? new BigDecimal(record.get(key).getAsString())
                : BigDecimal.ZERO;
    }

    private static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String field(JsonObject record, String key) {
        return record != null && record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString()
                : null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean inDays(JsonObject record, String start, String end) {
        String day = record.get("createTime").getAsString().substring(0, 10);
        return (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return rows;
    }

}
