package backend;

import static backend.Sources.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in backend's order area (see Backend). An order is a record of the sources area once a driver has taken
 * it: a whole-vehicle waybill (table "waybill") or a driver's part of a bulk source (table "bulkSubOrder"); the owner is
 * its userId, the driver its driverUserId. Here they are listed, confirmed, loaded (status 3 -> 4), unloaded (4 -> 5),
 * given voucher pictures by the driver and cancelled by agreement; an unloaded bulk part is settled by acceptance
 * staff (isPounded "1", toAmount the freight) and audited by its owner (isCommit "1"), who then pays it
 * (backend.Wallet). Other tables: "orderLog" {waybillId, createTime, taskRemark} (the operation log, newest first),
 * "negotiate" {waybillId, initiatorUserId, initiatorCause, createTime} (cancel requests and refusals, newest first) and
 * "orderVoucher" {waybillId, type, url} (voucher pictures, type loadingCertificate, loadingReceipts, unloadCertificate
 * or unloadReceipts). A pending cancel request is applicationStatus "WAYBILL_NODE_PENDING" (whole) or negotiateStatus
 * "consulting" (bulk), with roleName = the role of the party that must answer it. Each step also leaves a waybill notice
 * for the order's other party (notice).
 */
public class Orders {
    private static final String WAYBILL = Sources.WAYBILL;
    private static final String SUB = Sources.SUB;
    private static final String OWNER = "py_com_user";
    private static final String DRIVER = "py_driver_user";
    private static final String ACCEPT = "py_accept_user";
    /** What a settlement takes off the freight. */
    private static final String[] DEDUCTIONS = {"waybillRefund", "lossFee", "checkForFee", "dropChange", "otherDeductions"};
    private static final List<String> VOUCHER_TYPES =
            Arrays.asList("loadingCertificate", "loadingReceipts", "unloadCertificate", "unloadReceipts");

    public static void register(Backend b) {
        Store s = b.store;

        // Bulk lists: the owner's sub-orders, or the driver's; the owner's tab of pending cancel requests; history.
        b.route("order/getSubOrderAll", true, r -> subPage(s, r, null));
        b.route("order/selectSubOrderNegotiateAll", true, r -> subPage(s, r, "consulting"));
        b.route("order/getHistoryOrdersByPage", true, r -> subPage(s, r, null));
        // Whole history: the driver's or the owner's waybills in the statuses asked for.
        b.route("waybill/getWaybillHisAll", true, r -> {
            JsonObject f = obj(r.json, "waybill");
            boolean driver = DRIVER.equals(role(s, r.userId));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject row : s.table(WAYBILL)) {
                if (r.userId.equals(str(row, driver ? "driverUserId" : "userId")) && in(str(row, "status"), str(f, "status"))
                        && in(flag(row, "isDeleted"), str(f, "isDeleted"))) hits.add(row);
            }
            return page(r, hits);
        });

        // Operation log and cancel-request reasons of one order.
        b.route("waybill/getPayWaybillTaskByWaybillId", true, r -> log(s, party(s, WAYBILL, r.need("waybillId"), r.userId)));
        b.route("order/getWaybillTaskByOrderId", true, r -> log(s, party(s, SUB, r.need("waybillId"), r.userId)));
        b.route("waybill/selectNegotiateByWaybillId", true, r -> negotiations(s, party(s, WAYBILL, r.need("waybillId"), r.userId)));
        b.route("order/selectNegotiateByWaybillId", true, r -> {
            JsonObject page = new JsonObject();
            JsonArray list = negotiations(s, party(s, SUB, r.need("waybillId"), r.userId));
            page.add("list", list);
            page.addProperty("total_pages", list.size());
            return page;
        });
        // Voucher pictures of one order.
        b.route("order/getVoucherInfo", true, r -> vouchers(s, party(s, SUB, r.need("orderId"), r.userId)));
        b.route("waybill/selectWaybillAttachmentByWaybillId", true, r -> vouchers(s, party(s, WAYBILL, r.need("waybillId"), r.userId)));
        // The driver adds one (it replaces the order's earlier picture of that type) or removes one.
        b.route("order/insertDzWaybillAttachment", true, r -> addVoucher(s, SUB, r));
        b.route("waybill/insertWaybillAttachment", true, r -> addVoucher(s, WAYBILL, r));
        b.route("waybill/deleteImg", true, r -> {
            String id = str(own(s, WAYBILL, r.need("Id"), r.userId, "driverUserId"), "id");
            String url = r.need("url");
            s.table("orderVoucher").removeIf(v -> id.equals(str(v, "waybillId")) && url.equals(str(v, "url")));
            return null;
        });

        // The owner confirms the driver who took the order (2 -> 3), or refuses them: a waybill goes back to the
        // hall open, a bulk part is closed and its truck given back to the source.
        b.route("waybill/robAffirmWaybill", true, r -> {
            JsonObject row = step(s, WAYBILL, r.need("waybillId"), r.userId, "userId", "2", "3", "货主已确认司机 " + text(r.get("taskRemark")));
            row.addProperty("orderReceivingTime", now());
            return null;
        });
        b.route("order/confirmDriverReceiveOrder", true, r -> {
            step(s, SUB, r.need("orderId"), r.userId, "userId", "2", "3", "货主已确认司机 " + text(r.get("currentAddress")));
            return null;
        });
        b.route("waybill/cancelWaybill", true, r -> {
            JsonObject row = step(s, WAYBILL, r.need("waybillId"), r.userId, "userId", "2", "1", "货主拒绝司机 " + str(row0(s, WAYBILL, r.get("waybillId")), "driverName"));
            for (String key : new String[]{"driverUserId", "driverName", "driverPhone", "plateNumber"}) row.add(key, null);
            return null;
        });
        b.route("order/refuseDriverReceiveOrder", true, r -> {
            JsonObject row = step(s, SUB, r.need("orderId"), r.userId, "userId", "2", "2", "货主拒绝司机 " + str(row0(s, SUB, r.get("orderId")), "driverName"));
            row.addProperty("isClosed", "1");
            giveBack(s, row);
            return null;
        });

        // The driver loads (3 -> 4) and unloads (4 -> 5); a bulk part is unloaded only once a loading voucher is in.
        b.route("waybill/waybillPickUpGoods", true, r -> {
            step(s, WAYBILL, byNo(s, WAYBILL, r.need("waybillNo")), r.userId, "driverUserId", "3", "4", "司机已装货发车 " + text(r.get("taskRemark")))
                    .addProperty("loadingTime", now());
            return null;
        });
        b.route("order/pickUpGoods", true, r -> {
            step(s, SUB, byNo(s, SUB, r.need("orderNo")), r.userId, "driverUserId", "3", "4", "司机装货签到 " + text(r.get("currentAddress")))
                    .addProperty("loadingTime", now());
            return null;
        });
        b.route("waybill/waybillSignFor", true, r -> {
            step(s, WAYBILL, byNo(s, WAYBILL, r.need("waybillNo")), r.userId, "driverUserId", "4", "5", "司机已到达卸货 " + text(r.get("taskRemark")))
                    .addProperty("unloadTime", now());
            return null;
        });
        b.route("order/signInGoods", true, r -> {
            String id = byNo(s, SUB, r.need("orderNo"));
            if (!hasVoucher(s, id, "loading")) throw new Backend.Reply(1, "请先上传装货凭证");
            step(s, SUB, id, r.userId, "driverUserId", "4", "5", "司机卸货签到 " + text(r.get("currentAddress")))
                    .addProperty("unloadTime", now());
            return null;
        });

        // Either party asks to cancel; the other agrees (the order is closed) or refuses with a reason.
        b.route("waybill/applyForCancel", true, r -> apply(s, WAYBILL, r.need("waybillId"), r.userId, r.get("initiatorCause")));
        b.route("order/closeSubOrderById", true, r -> apply(s, SUB, r.need("orderId"), r.userId, r.get("initiatorCause")));
        b.route("waybill/waybillConsent", true, r -> answer(s, WAYBILL, r.need("waybillId"), r.userId, true, null));
        b.route("order/confirmCloseSubOrder", true, r -> answer(s, SUB, r.need("orderId"), r.userId, true, null));
        b.route("waybill/waybillNotConsent", true, r -> answer(s, WAYBILL, r.need("waybillId"), r.userId, false, r.get("initiatorCause")));
        b.route("order/refuseCloseSubOrder", true, r -> answer(s, SUB, r.need("orderId"), r.userId, false, r.get("disposeCause")));

        // Acceptance staff list every bulk part, enter an unloaded one's pick-up number, real weights and times, then
        // settle it (pounded); its owner may edit the settlement, then audits it (committed) before paying.
        b.route("order/getScanOrderAll", true, r -> subPage(s, r, null));
        b.route("order/saveRealTime", true, r -> {
            JsonObject row = settlement(s, r.need("waybillId"), r.userId, ACCEPT, "0");
            for (String key : new String[]{"pickUpNo", "realLoadingTime", "realUnloadTime", "netWeight", "toWeight"}) {
                row.addProperty(key, r.need(key));
            }
            addLog(s, SUB, row, r.userId, "验收员已录入提货单号及实际装卸数据");
            return null;
        });
        b.route("order/acquiringAndSave", true, r -> {
            JsonObject row = settle(settlement(s, r.need("id"), r.userId, ACCEPT, "0"), r);
            row.addProperty("isPounded", "1");
            row.addProperty("isCommit", "0");
            row.addProperty("acquirerPersonnel", text(str(s.users.get(r.userId), "realName")));
            addLog(s, SUB, row, r.userId, "验收员已提交磅单 " + text(r.get("currentAddress")));
            return null;
        });
        b.route("order/editAcquiringOrder", true, r -> {
            addLog(s, SUB, settle(settlement(s, r.need("id"), r.userId, OWNER, "1"), r), r.userId, "货主已修改磅单");
            return null;
        });
        b.route("order/auditOrderById", true, r -> {
            JsonObject row = settlement(s, r.need("orderId"), r.userId, OWNER, "1");
            row.addProperty("isCommit", "1");
            addLog(s, SUB, row, r.userId, "货主已审核磅单 " + text(r.get("currentAddress")));
            return null;
        });
    }

    /**
     * An unloaded (5), uncommitted bulk part that the caller may settle: acceptance staff any, an owner their own;
     * pounded "0" before the staff's settlement, "1" after it.
     */
    private static JsonObject settlement(Store s, String id, String user, String role, String pounded) throws Backend.Reply {
        JsonObject row = s.find(SUB, id);
        if (row == null) throw new Backend.Reply(1, "运单不存在");
        if (!role.equals(role(s, user)) || OWNER.equals(role) && !user.equals(str(row, "userId"))) {
            throw new Backend.Reply(1, "无权操作该运单");
        }
        if (!"5".equals(str(row, "status")) || !pounded.equals(flag(row, "isPounded")) || "1".equals(flag(row, "isCommit"))) {
            throw new Backend.Reply(1, "运单状态已变更，请刷新");
        }
        return row;
    }

    /**
     * Keeps the settlement's figures and the freight they give (toAmount): the smaller of the two weights times the
     * price, less the deductions and the dropped change, and none when that is below zero, as the settlement screen
     * shows it.
     */
    private static JsonObject settle(JsonObject row, Backend.Request r) throws Backend.Reply {
        List<String> keys = new ArrayList<>(Arrays.asList("formPrice", "lossPrice", "toWeight", "netWeight"));
        keys.addAll(Arrays.asList(DEDUCTIONS));
        Map<String, BigDecimal> figures = new HashMap<>();
        try {
            for (String key : keys) figures.put(key, new BigDecimal(r.need(key).trim()));
        } catch (NumberFormatException e) {
            throw new Backend.Reply(1, "磅单数据格式错误");
        }
        figures.forEach((key, value) -> row.addProperty(key, value.toPlainString()));
        BigDecimal freight = figures.get("toWeight").min(figures.get("netWeight")).multiply(figures.get("formPrice"));
        for (String key : DEDUCTIONS) freight = freight.subtract(figures.get(key));
        row.addProperty("toAmount", freight.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return row;
    }

    /** One page of the caller's bulk parts (the owner's, the driver's, or all for other roles) passing the filter. */
    private static JsonObject subPage(Store s, Backend.Request r, String negotiate) throws Backend.Reply {
        if (r.json == null) throw new Backend.Reply(1, "缺少参数");
        JsonObject f = obj(r.json, "order");
        String role = role(s, r.userId);
        List<String> statusList = new ArrayList<>();
        if (f.has("statusList") && f.get("statusList").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("statusList")) statusList.add(e.getAsString());
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : s.table(SUB)) {
            String id = str(row, "id");
            boolean mine = OWNER.equals(role) ? r.userId.equals(str(row, "userId"))
                    : !DRIVER.equals(role) || r.userId.equals(str(row, "driverUserId"));
            String plate = str(f, "plateNumber");
            if (mine && in(id, str(f, "id")) && in(str(row, "status"), str(f, "status"))
                    && (statusList.isEmpty() || statusList.contains(str(row, "status")))
                    && in(hasVoucher(s, id, "unload") ? "1" : "0", str(f, "unloadCertificate"))
                    && in(flag(row, "isClosed"), str(f, "isClosed")) && in(flag(row, "isCommit"), str(f, "isCommit"))
                    && in(flag(row, "isPounded"), str(f, "isPounded"))
                    && in(negotiate(row), negotiate != null ? negotiate : str(f, "negotiateStatus"))
                    && (empty(plate) || String.valueOf(str(row, "plateNumber")).contains(plate))
                    && within(row, str(f, "startTime"), str(f, "endTime"))) {
                hits.add(row);
            }
        }
        return page(r, hits);
    }

    private static JsonObject page(Backend.Request r, List<JsonObject> hits) {
        int limit = Math.max(1, r.json != null && r.json.has("limit") ? r.json.get("limit").getAsInt() : 10);
        int pageNo = Math.max(1, r.json != null && r.json.has("page") ? r.json.get("page").getAsInt() : 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < Math.min(hits.size(), pageNo * limit); i++) list.add(hits.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total_pages", hits.size());
        return page;
    }

    /** Moves the order from one status to the next for the party named by partyKey, and logs it. */
    private static JsonObject step(Store s, String table, String id, String user, String partyKey, String from, String to,
                                   String remark) throws Backend.Reply {
        JsonObject row = own(s, table, id, user, partyKey);
        if (!from.equals(str(row, "status")) || "1".equals(flag(row, WAYBILL.equals(table) ? "isDeleted" : "isClosed"))) {
            throw new Backend.Reply(1, "运单状态已变更，请刷新");
        }
        if (pending(table, row)) throw new Backend.Reply(1, "运单取消申请处理中");
        row.addProperty("status", to);
        addLog(s, table, row, user, remark);
        return row;
    }

    private static Object apply(Store s, String table, String id, String user, String cause) throws Backend.Reply {
        JsonObject row = party(s, table, id, user);
        if (empty(cause)) throw new Backend.Reply(1, "请输入取消原因");
        if (pending(table, row)) throw new Backend.Reply(1, "已有取消申请处理中");
        if (!Arrays.asList("1", "2", "3", "4", "5").contains(str(row, "status"))) throw new Backend.Reply(1, "该运单不能取消");
        boolean owner = user.equals(str(row, "userId"));
        row.addProperty("roleName", owner ? DRIVER : OWNER);
        if (WAYBILL.equals(table)) row.addProperty("applicationStatus", "WAYBILL_NODE_PENDING");
        else row.addProperty("negotiateStatus", "consulting");
        addNegotiation(s, id, user, cause);
        addLog(s, table, row, user, (owner ? "货主" : "司机") + "申请取消运单：" + cause);
        return null;
    }

    private static Object answer(Store s, String table, String id, String user, boolean agree, String cause) throws Backend.Reply {
        JsonObject row = party(s, table, id, user);
        if (!pending(table, row)) throw new Backend.Reply(1, "没有待处理的取消申请");
        if (!String.valueOf(role(s, user)).equals(str(row, "roleName"))) throw new Backend.Reply(1, "不能处理自己的申请");
        if (!agree && empty(cause)) throw new Backend.Reply(1, "请输入拒绝原因");
        boolean whole = WAYBILL.equals(table);
        if (agree) {
            row.addProperty(whole ? "applicationStatus" : "negotiateStatus", whole ? "WAYBILL_NODE_CONSENT" : "consent");
            row.addProperty(whole ? "isDeleted" : "isClosed", "1");
            if (!whole) giveBack(s, row);
            addLog(s, table, row, user, "已同意取消，运单关闭");
        } else {
            row.addProperty(whole ? "applicationStatus" : "negotiateStatus", whole ? "WAYBILL_NODE_REFUSE" : "normal");
            addNegotiation(s, id, user, cause);
            addLog(s, table, row, user, "已拒绝取消：" + cause);
        }
        return null;
    }

    private static boolean pending(String table, JsonObject row) {
        return WAYBILL.equals(table) ? "WAYBILL_NODE_PENDING".equals(str(row, "applicationStatus")) : "consulting".equals(negotiate(row));
    }

    /** A closed bulk part of a rob source gives its truck back to the source. */
    private static void giveBack(Store s, JsonObject sub) {
        for (JsonObject order : s.table(Sources.BULK)) {
            if (String.valueOf(str(order, "waybillNo")).equals(str(sub, "superiorWaybillNo")) && "rob".equals(str(order, "waybillType"))) {
                String left = str(order, "supplyQuantity");
                order.addProperty("supplyQuantity", String.valueOf((empty(left) ? 0 : (int) Double.parseDouble(left)) + 1));
            }
        }
    }

    /** The order, refused when there is none or the caller is neither its owner nor its driver. */
    private static JsonObject party(Store s, String table, String id, String user) throws Backend.Reply {
        JsonObject row = s.find(table, id);
        if (row == null) throw new Backend.Reply(1, "运单不存在");
        String role = role(s, user);
        if ((OWNER.equals(role) || DRIVER.equals(role)) && !user.equals(str(row, "userId")) && !user.equals(str(row, "driverUserId"))) {
            throw new Backend.Reply(1, "无权查看该运单");
        }
        return row;
    }

    private static JsonArray log(Store s, JsonObject row) {
        List<JsonObject> lines = new ArrayList<>();
        if (str(row, "orderReceivingTime") != null) {
            JsonObject taken = new JsonObject();
            taken.addProperty("createTime", str(row, "orderReceivingTime"));
            taken.addProperty("taskRemark", taken(row));
            lines.add(taken);
        }
        for (JsonObject line : s.table("orderLog")) {
            if (str(row, "id").equals(str(line, "waybillId"))) lines.add(line);
        }
        Collections.reverse(lines);
        JsonArray list = new JsonArray();
        lines.forEach(list::add);
        return list;
    }

    private static JsonArray negotiations(Store s, JsonObject row) {
        JsonArray list = new JsonArray();
        for (JsonObject record : s.table("negotiate")) {
            if (str(row, "id").equals(str(record, "waybillId"))) list.add(record);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return newestFirst;
    }

    private static JsonArray vouchers(Store s, JsonObject row) {
        JsonArray list = new JsonArray();
        for (JsonObject voucher : s.table("orderVoucher")) {
            if (str(row, "id").equals(str(voucher, "waybillId"))) list.add(voucher);
        }
        return list;
    }

    private static Object addVoucher(Store s, String table, Backend.Request r) throws Backend.Reply {
        String id = str(own(s, table, r.need("waybillId"), r.userId, "driverUserId"), "id");
        String type = r.need("type");
        if (!VOUCHER_TYPES.contains(type)) throw new Backend.Reply(1, "凭证类型不正确");
        s.table("orderVoucher").removeIf(v -> id.equals(str(v, "waybillId")) && type.equals(str(v, "type")));
        JsonObject voucher = new JsonObject();
        voucher.addProperty("waybillId", id);
        voucher.addProperty("type", type);
        voucher.addProperty("url", r.need("url"));
        s.table("orderVoucher").add(voucher);
        return null;
    }

    /** The order, refused when there is none or the caller is not the party named by partyKey. */
    private static JsonObject own(Store s, String table, String id, String user, String partyKey) throws Backend.Reply {
        JsonObject row = s.find(table, String.valueOf(id));
        if (row == null) throw new Backend.Reply(1, "运单不存在");
        if (!user.equals(str(row, partyKey))) throw new Backend.Reply(1, "无权操作该运单");
        return row;
    }

    /** Whether a loading ("loading") or unloading ("unload") voucher of the order is in. */
    private static boolean hasVoucher(Store s, String id, String kind) {
        for (JsonObject voucher : s.table("orderVoucher")) {
            if (String.valueOf(id).equals(str(voucher, "waybillId")) && String.valueOf(str(voucher, "type")).startsWith(kind)) return true;
        }
        return false;
    }

    /** Logs the step that the user took on the order, and tells the order's other party of it. */
    private static void addLog(Store s, String table, JsonObject row, String user, String remark) {
        JsonObject line = new JsonObject();
        line.addProperty("id", s.newId());
        line.addProperty("waybillId", str(row, "id"));
        line.addProperty("createTime", now());
        line.addProperty("taskRemark", remark.trim());
        s.table("orderLog").add(line);
        notice(s, table, row, user, remark.trim());
    }

    static String taken(JsonObject row) {
        return "司机 " + text(str(row, "driverName")) + " 已接单";
    }

    /**
     * A waybill notice (backend.Mine's messages of type MESSAGE_WAYBILL_INFORM) of a step on the order, to its other
     * party: the driver when its owner took the step, else the owner.
     */
    static void notice(Store s, String table, JsonObject row, String user, String text) {
        String to = user.equals(str(row, "userId")) ? str(row, "driverUserId") : str(row, "userId");
        if (to == null) return;
        JsonObject data = new JsonObject();
        data.addProperty("title", "运单 " + str(row, "waybillNo"));
        data.addProperty("data", text);
        data.addProperty("type", WAYBILL.equals(table) ? "zcSource" : "dzSource");
        data.addProperty("status", str(row, "status"));
        data.addProperty("waybillId", str(row, "id"));
        Fleet.message(s, "MESSAGE_WAYBILL_INFORM", "0", user, to, data);
    }

    private static void addNegotiation(Store s, String id, String user, String cause) {
        JsonObject record = new JsonObject();
        record.addProperty("id", s.newId());
        record.addProperty("waybillId", id);
        record.addProperty("initiatorUserId", user);
        record.addProperty("initiatorCause", cause);
        record.addProperty("createTime", now());
        s.table("negotiate").add(record);
    }

    private static String byNo(Store s, String table, String no) throws Backend.Reply {
        for (JsonObject row : s.table(table)) {
            if (no.equals(str(row, "waybillNo"))) return str(row, "id");
        }
        throw new Backend.Reply(1, "运单不存在");
    }

    private static JsonObject row0(Store s, String table, String id) {
        return s.find(table, String.valueOf(id));
    }

    /** A flag the record may not carry yet: "0" until set. */
    private static String flag(JsonObject row, String key) {
        String value = str(row, key);
        return empty(value) ? "0" : value;
    }

    private static String negotiate(JsonObject row) {
        String value = str(row, "negotiateStatus");
        return empty(value) ? "normal" : value;
    }

    /** A filter value that is empty filters nothing; "a,b" keeps values that are one of them. */
    private static boolean in(String value, String wanted) {
        return empty(wanted) || Arrays.asList(wanted.split(",")).contains(String.valueOf(value));
    }

    private static boolean within(JsonObject row, String start, String end) {
        String day = String.valueOf(str(row, "createTime"));
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        return (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0);
    }

    private static JsonObject obj(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : new JsonObject();
    }

    private static String role(Store s, String userId) {
        JsonObject user = s.users.get(userId);
        return user != null && user.has("role") && user.get("role").isJsonObject() ? str(user.getAsJsonObject("role"), "roleName") : null;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
