package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in backend's commodity-source area (see Backend): whole-vehicle waybills (table "waybill", the JSON of
 * CommoditySourceDetailEntity) and bulk orders (table "bulkOrder", the JSON of CommoditySourceDetailBulkEntity), with
 * the sub-orders drivers take from a bulk order (table "bulkSubOrder", same shape, superiorWaybillNo = the order's
 * waybillNo). Waybill status: "1" open, "2" waiting for confirmation, "3" to load, "4" in transport, "5" unloaded;
 * isDeleted "1" (waybill) / isClosed "1" (bulk order) means closed. Agreements come from table "cms" records
 * {type, model, title, contant}; track points from table "gpsInfo" records {wayBillId, latitude, longitude}.
 * Publishing stores the app's CreateCommodityBulk / CreateCommodityWhole body as the record, plus id, waybillNo
 * ("DZ"/"ZC" + digits), userId, status, createTime, company and the service fee (serviceFee / serviceCharge);
 * a waybill's automaticConfirmation and rejection are booleans, as the entity reads them. Cargo types: table
 * "materielType" records {id, pid, cargoTypeName}.
 */
public class Sources {
    static final String WAYBILL = "waybill";
    static final String BULK = "bulkOrder";
    static final String SUB = "bulkSubOrder";

    public static void register(Backend b) {
        Store s = b.store;

        // A driver is in transport while one of their waybills or bulk sub-orders is in status 4; the app reads the
        // answer's errmsg, "false" meaning none.
        b.route("user/checkDriverTransport", true, r -> {
            String driver = r.get("userId-int") != null ? r.get("userId-int") : r.userId;
            boolean moving = false;
            for (String table : new String[]{WAYBILL, SUB}) {
                for (JsonObject row : s.table(table)) {
                    moving |= driver.equals(str(row, "driverUserId")) && "4".equals(str(row, "status"));
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("errcode", 0);
            body.addProperty("errmsg", String.valueOf(moving));
            body.add("data", null);
            return new Backend.Raw("application/json", Backend.GSON.toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // The owners a driver can lock the hall to.
        b.route("hzList", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject user : s.users.values()) {
                if (!"py_com_user".equals(role(user))) continue;
                JsonObject owner = new JsonObject();
                owner.addProperty("id", str(user, "id"));
                String name = str(user, "companyName");
                owner.addProperty("company_name", name != null ? name : str(user, "realName") != null ? str(user, "realName") : str(user, "phone"));
                list.add(owner);
            }
            return list;
        });

        // Whole-vehicle lists: the owner's own, the driver hall (open grab sources, not assigned ones), the driver's own.
        b.route("waybill/getWaybillAll", true, r -> page(r, s.table(WAYBILL), "waybill", row -> r.userId.equals(str(row, "userId"))));
        b.route("waybill/selectSupplyTheHallByUser", true, r -> page(r, s.table(WAYBILL), "waybill", row ->
                !"1".equals(str(row, "waybillType")) && search(row, r.get("quickSearch"))
                        && (empty(r.get("userId")) || r.get("userId").equals(str(row, "userId")))));
        b.route("waybill/getWaybillListByUserId", true, r -> page(r, s.table(WAYBILL), "waybill", row -> r.userId.equals(str(row, "driverUserId"))));
        // Bulk orders: an owner sees their own, anyone else the open market (optionally one owner's, or a search).
        b.route("order/getOrderAll", true, r -> {
            boolean owner = "py_com_user".equals(role(s.users.get(r.userId)));
            JsonObject order = obj(r.json, "order");
            return page(r, s.table(BULK), "order", row -> owner ? r.userId.equals(str(row, "userId"))
                    : search(row, str(order, "quickSearch")) && (empty(str(order, "userId")) || str(order, "userId").equals(str(row, "userId"))));
        });

        // Detail by source number (list tap, edit, QR scan), or a waybill by id (notice and wallet rows): null data when
        // there is none.
        b.route("waybill/getWaybillByWaybillNo", true, r -> byNo(s, WAYBILL, r.need("waybillNo")));
        b.route("waybill/selectWaybillById", true, r -> s.find(WAYBILL, r.need("waybillId")));
        b.route("order/getWaybillByWaybillNo", true, r -> byNo(s, BULK, r.need("orderNo")));

        // A driver grabs an open whole-vehicle source with one of their cars.
        b.route("waybill/robWaybillByUser", true, r -> {
            JsonObject row = own(s, WAYBILL, r.need("waybillId"), null);
            if (!"1".equals(str(row, "status")) || !"0".equals(str(row, "isDeleted")) || "1".equals(str(row, "waybillType"))) {
                throw new Backend.Reply(1, "该货源已被抢或已关闭");
            }
            take(s, WAYBILL, row, s.users.get(r.userId), r.need("plateNumber"));
            return null;
        });
        // The assigned driver accepts the source assigned to them.
        b.route("waybill/affirmWaybillDriver", true, r -> {
            JsonObject row = own(s, WAYBILL, r.need("id"), null);
            if (!r.userId.equals(str(row, "driverUserId")) || !"2".equals(str(row, "status"))) {
                throw new Backend.Reply(1, "该货源未指派给您");
            }
            row.addProperty("plateNumber", r.need("plateNumber"));
            row.addProperty("payVehicleId", r.get("payVehicleId"));
            row.addProperty("status", "3");
            row.addProperty("orderReceivingTime", now());
            Orders.notice(s, WAYBILL, row, r.userId, Orders.taken(row));
            return null;
        });
        // ... or refuses it: the source goes back to its owner closed and marked rejected, to be assigned again.
        b.route("waybill/cancelWaybillDriver", true, r -> {
            JsonObject row = own(s, WAYBILL, r.need("id"), null);
            if (!r.userId.equals(str(row, "driverUserId")) || !"2".equals(str(row, "status"))) {
                throw new Backend.Reply(1, "该货源未指派给您");
            }
            row.addProperty("status", "1");
            row.addProperty("isDeleted", "1");
            row.addProperty("rejection", true);
            for (String key : new String[]{"driverUserId", "driverName", "driverPhone", "plateNumber"}) row.add(key, null);
            return null;
        });
        // The owner assigns (again) a driver.
        b.route("waybill/addWaybillDriver", true, r -> {
            JsonObject row = own(s, WAYBILL, r.need("id"), r.userId);
            JsonObject driver = s.users.get(r.need("driverUserId"));
            if (driver == null || !"py_driver_user".equals(role(driver))) throw new Backend.Reply(1, "司机不存在");
            row.addProperty("driverUserId", str(driver, "id"));
            row.addProperty("driverName", r.get("driverName"));
            row.addProperty("driverPhone", str(driver, "phone"));
            row.addProperty("waybillType", "1");
            row.addProperty("status", "2");
            row.addProperty("isDeleted", "0");
            row.addProperty("rejection", false);
            return null;
        });
        // A driver takes a truck of an open bulk source: a sub-order for them; rob sources count down their trucks.
        b.route("order/orderReceivingByCellphone", true, r -> {
            JsonObject order = byNo(s, BULK, r.need("orderNo"));
            if (order == null || !"1".equals(str(order, "status")) || !"0".equals(str(order, "isClosed"))) {
                throw new Backend.Reply(1, "该货源已关闭");
            }
            boolean rob = "rob".equals(str(order, "waybillType"));
            int left = toInt(str(order, "supplyQuantity"));
            if (rob && left <= 0) throw new Backend.Reply(1, "该货源已被抢完");
            if (rob) order.addProperty("supplyQuantity", String.valueOf(left - 1));
            JsonObject sub = order.deepCopy();
            sub.addProperty("id", s.newId());
            sub.addProperty("waybillNo", "DZ" + s.digits(12));
            sub.addProperty("superiorWaybillNo", str(order, "waybillNo"));
            sub.addProperty("vehicleId", r.need("vehicleId"));
            sub.addProperty("createTime", now());
            take(s, SUB, sub, s.users.get(r.userId), null);
            s.table(SUB).add(sub);
            return null;
        });

        // The owner closes, reopens and deletes their sources.
        b.route("waybill/colseWaybillById", true, r -> set(own(s, WAYBILL, r.need("id"), r.userId), "isDeleted", "1"));
        b.route("waybill/openWaybillById", true, r -> set(own(s, WAYBILL, r.need("ids"), r.userId), "isDeleted", "0"));
        b.route("order/closeOrderById", true, r -> set(ownNo(s, r.need("orderNo"), r.userId), "isClosed", "1"));
        b.route("order/openOrderById", true, r -> set(ownNo(s, r.need("orderNo"), r.userId), "isClosed", "0"));
        b.route("waybill/deleteWaybillById", true, r -> delete(s, WAYBILL, r.need("waybillId"), r.userId));
        b.route("order/deleteOrderById", true, r -> delete(s, BULK, r.need("orderId"), r.userId));

        // Agreements: a fixed text of the platform by type, and the transport agreement of one source.
        b.route("cms/selectCmsByMerchantId", true, r -> {
            String type = r.need("type");
            for (JsonObject row : s.table("cms")) {
                if (type.equals(str(row, "type"))) return row;
            }
            throw new Backend.Reply(1, "未找到该协议");
        });
        b.route("transportProtocol/selectTranportProtocoleByWaybillId", true, r -> {
            String type = r.need("waybillType");
            if (!type.equals("zcSource") && !type.equals("dzSource")) throw new Backend.Reply(1, "协议类型错误");
            JsonObject row = own(s, type.equals("zcSource") ? WAYBILL : BULK, r.need("waybillId"), null);
            JsonObject page = new JsonObject();
            page.addProperty("model", "1");
            page.addProperty("title", "货物运输委托协议");
            page.addProperty("contant", "<p>货源编号 " + str(row, "waybillNo") + "：" + str(row, "company") + " 委托承运人将货物自 "
                    + str(row, "fromAddress") + " 运至 " + str(row, "toAddress") + "。</p>");
            return page;
        });

        // Publishing. An owner publishes a bulk order (the CreateCommodityBulk JSON) or a whole-vehicle
        // waybill (the CreateCommodityWhole JSON); the record is the body plus what the server owns: id, number, owner,
        // state, time, company, service fee (freight × the owner's merchant hzRate).
        b.route("order/saveOrderInfo", true, r -> {
            JsonObject user = owner(s, r);
            JsonObject row = published(r, "fromAddress", "toAddress", "askDeliveryTime", "requiredTime", "cargoType",
                    "carConductor", "formWeight", "formPrice", "formAmount", "allWeight");
            String type = r.need("waybillType");
            if (!type.equals("scan") && !type.equals("rob")) throw new Backend.Reply(1, "货源类型错误");
            if (type.equals("rob") && toInt(r.get("supplyQuantity")) <= 0) throw new Backend.Reply(1, "请填写车数");
            // A scan source has no truck count: what is left of it is its tonnage.
            if (type.equals("scan") && empty(r.get("supplyQuantity"))) row.addProperty("supplyQuantity", r.get("allWeight"));
            stamp(s, row, user, "DZ");
            row.addProperty("isClosed", "0");
            row.addProperty("negotiateStatus", "normal");
            row.addProperty("serviceFee", fee(user, str(row, "formAmount")));
            s.table(BULK).add(row);
            return null;
        });
        // The owner changes the weights and prices of a bulk order nobody has taken a truck of yet.
        b.route("order/editOrderById", true, r -> {
            JsonObject row = own(s, BULK, r.need("id"), r.userId);
            for (JsonObject sub : s.table(SUB)) {
                if (str(row, "waybillNo").equals(str(sub, "superiorWaybillNo"))) throw new Backend.Reply(1, "货源已有司机接单，无法修改");
            }
            for (String key : new String[]{"formWeight", "formAmount", "formPrice", "allWeight"}) row.addProperty(key, r.need(key));
            row.addProperty("serviceFee", fee(s.users.get(r.userId), str(row, "formAmount")));
            return null;
        });
        b.route("waybill/saveWaybill", true, r -> {
            JsonObject user = owner(s, r);
            JsonObject row = waybill(s, r);
            stamp(s, row, user, "ZC");
            row.addProperty("isDeleted", "0");
            s.table(WAYBILL).add(row);
            return null;
        });
        // The owner edits a waybill of theirs no driver has taken yet (open, or assigned and not accepted).
        b.route("waybill/updateWaybillById", true, r -> {
            JsonObject old = own(s, WAYBILL, r.need("id"), r.userId);
            if (!r.need("waybillNo").equals(str(old, "waybillNo"))) throw new Backend.Reply(1, "货源编号不符");
            if (!in(old, "status", "1,2")) throw new Backend.Reply(1, "货源已被接单，无法修改");
            JsonObject row = waybill(s, r);
            for (String key : new String[]{"userId", "createTime", "company", "isDeleted"}) row.add(key, old.get(key));
            old.entrySet().clear();
            row.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            return null;
        });

        // Cargo types, one level at a time: the children of pId ("0" for the top level). Records {id, pid,
        // cargoTypeName} in table "materielType"; a few common ones when it is empty.
        b.route("materielType/selectMaterielStair", true, r -> {
            String parent = r.need("pId");
            JsonArray list = new JsonArray();
            for (JsonObject row : cargoTypes(s)) if (parent.equals(str(row, "pid"))) list.add(row);
            return list;
        });

        // Drivers to assign, by phone number (all with an empty one).
        b.route("user/getDriverUserInfo", true, r -> {
            String phone = r.get("phone") == null ? "" : r.get("phone");
            JsonArray list = new JsonArray();
            for (JsonObject user : s.users.values()) {
                if ("py_driver_user".equals(role(user)) && String.valueOf(str(user, "phone")).contains(phone)) list.add(user);
            }
            return list;
        });
    }

    /** The signed-in user, refused unless an owner: only owners publish sources. */
    private static JsonObject owner(Store s, Backend.Request r) throws Backend.Reply {
        JsonObject user = s.users.get(r.userId);
        if (!"py_com_user".equals(role(user))) throw new Backend.Reply(1, "仅货主可发布货源");
        return user;
    }

    /** The request's JSON body as a new record, refused when one of the required fields is missing. */
    private static JsonObject published(Backend.Request r, String... required) throws Backend.Reply {
        if (r.json == null) throw new Backend.Reply(1, "缺少参数");
        for (String key : required) r.need(key);
        return r.json.deepCopy();
    }

    /** A waybill record from a saveWaybill / updateWaybillById body: one cargo, a freight, a driver when assigned. */
    private static JsonObject waybill(Store s, Backend.Request r) throws Backend.Reply {
        JsonObject row = published(r, "fromAddress", "toAddress", "freight", "waybillType");
        JsonElement materiel = row.get("materiel");
        if (materiel == null || !materiel.isJsonArray() || materiel.getAsJsonArray().size() == 0
                || empty(str(materiel.getAsJsonArray().get(0).getAsJsonObject(), "cargoType"))) {
            throw new Backend.Reply(1, "请选择货物类型");
        }
        if ("1".equals(str(row, "waybillType"))) {
            JsonObject driver = s.users.get(r.need("driverUserId"));
            if (driver == null || !"py_driver_user".equals(role(driver))) throw new Backend.Reply(1, "司机不存在");
            row.addProperty("driverPhone", str(driver, "phone"));
            row.addProperty("status", "2");
        } else {
            row.addProperty("status", "1");
        }
        // The entity reads these flags as booleans; the app sends "1" / "0".
        row.addProperty("automaticConfirmation", "1".equals(str(row, "automaticConfirmation")));
        row.addProperty("rejection", false);
        row.addProperty("serviceCharge", fee(s.users.get(r.userId), str(row, "freight")));
        return row;
    }

    private static void stamp(Store s, JsonObject row, JsonObject user, String prefix) {
        row.addProperty("id", s.newId());
        row.addProperty("waybillNo", prefix + s.digits(12));
        row.addProperty("userId", str(user, "id"));
        row.addProperty("status", str(row, "status") == null ? "1" : str(row, "status"));
        row.addProperty("createTime", now());
        String company = str(user, "companyName");
        row.addProperty("company", company != null ? company : str(user, "realName"));
    }

    /** The platform's service fee on an amount: amount × the owner's merchant hzRate, to the cent. */
    private static String fee(JsonObject user, String amount) {
        JsonObject merchant = user != null && user.has("merchant") && user.get("merchant").isJsonObject() ? user.getAsJsonObject("merchant") : null;
        double rate;
        try {
            rate = Double.parseDouble(String.valueOf(str(merchant, "hzRate")));
            return new java.math.BigDecimal(Double.parseDouble(amount) * rate).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0";
        }
    }

    private static List<JsonObject> cargoTypes(Store s) {
        List<JsonObject> table = s.table("materielType");
        if (table.isEmpty()) {
            String[][] values = {{"煤炭", "原煤", "精煤"}, {"钢材", "螺纹钢", "线材"}, {"矿石", "铁矿石"}};
            for (String[] value : values) {
                JsonObject top = cargoType(s, "0", value[0]);
                for (int i = 1; i < value.length; i++) cargoType(s, str(top, "id"), value[i]);
            }
        }
        return table;
    }

    private static JsonObject cargoType(Store s, String pid, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("pid", pid);
        row.addProperty("cargoTypeName", name);
        s.table("materielType").add(row);
        return row;
    }

    interface Filter {
        boolean keep(JsonObject row);
    }

    /** One page of the rows that pass the area's filter and the request's filter part (the JSON object named part). */
    private static JsonObject page(Backend.Request r, List<JsonObject> rows, String part, Filter filter) throws Backend.Reply {
        if (r.json == null) throw new Backend.Reply(1, "缺少参数");
        JsonObject f = obj(r.json, part);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : rows) {
            if (filter.keep(row) && in(row, "status", str(f, "status")) && in(row, "isDeleted", str(f, "isDeleted"))
                    && in(row, "isClosed", str(f, "isClosed")) && in(row, "waybillType", str(f, "waybillType"))
                    && in(row, "negotiateStatus", str(f, "negotiateStatus")) && within(row, str(f, "startTime"), str(f, "endTime"))) {
                hits.add(row);
            }
        }
        int limit = Math.max(1, r.json.has("limit") ? r.json.get("limit").getAsInt() : 10);
        int pageNo = Math.max(1, r.json.has("page") ? r.json.get("page").getAsInt() : 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < Math.min(hits.size(), pageNo * limit); i++) list.add(hits.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total_pages", hits.size());
        page.addProperty("total", hits.size());
        return page;
    }

    /** A filter value that is empty filters nothing; "a,b" keeps rows whose value is one of them. */
    private static boolean in(JsonObject row, String key, String wanted) {
        return empty(wanted) || Arrays.asList(wanted.split(",")).contains(String.valueOf(str(row, key)));
    }

    /** The created day (createTime "yyyy-MM-dd HH:mm:ss") lies in the range; an open end filters nothing. */
    private static boolean within(JsonObject row, String start, String end) {
        String day = String.valueOf(str(row, "createTime"));
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        return (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0);
    }

    private static boolean search(JsonObject row, String text) {
        if (empty(text)) return true;
        for (String key : new String[]{"waybillNo", "company", "fromCity", "toCity", "fromAddress", "toAddress", "fromAddressName", "toAddressName"}) {
            if (String.valueOf(str(row, key)).contains(text)) return true;
        }
        return false;
    }

    /** The driver takes the record; its owner is told. */
    private static void take(Store s, String table, JsonObject row, JsonObject driver, String plate) {
        row.addProperty("driverUserId", str(driver, "id"));
        row.addProperty("driverName", str(driver, "realName"));
        row.addProperty("driverPhone", str(driver, "phone"));
        if (plate != null) row.addProperty("plateNumber", plate);
        JsonElement auto = row.get("automaticConfirmation");
        boolean confirmed = auto != null && !auto.isJsonNull() && (auto.getAsString().equals("true") || auto.getAsString().equals("1"));
        row.addProperty("status", confirmed ? "3" : "2");
        row.addProperty("orderReceivingTime", now());
        Orders.notice(s, table, row, str(driver, "id"), Orders.taken(row));
    }

    /** The record of the table with this id, refused when there is none or (with owner) when it is someone else's. */
    private static JsonObject own(Store s, String table, String id, String owner) throws Backend.Reply {
        JsonObject row = s.find(table, id);
        if (row == null) throw new Backend.Reply(1, "货源不存在");
        if (owner != null && !owner.equals(str(row, "userId"))) throw new Backend.Reply(1, "无权操作该货源");
        return row;
    }

    private static JsonObject ownNo(Store s, String no, String owner) throws Backend.Reply {
        JsonObject row = byNo(s, BULK, no);
        return own(s, BULK, row == null ? "" : str(row, "id"), owner);
    }

    private static JsonObject byNo(Store s, String table, String no) {
        for (JsonObject row : s.table(table)) {
            if (no.equals(str(row, "waybillNo"))) return row;
        }
        return null;
    }

    private static Object set(JsonObject row, String key, String value) {
        row.addProperty(key, value);
        return null;
    }

    /** Deletes the owner's records of "id1,id2"; all or none. */
    private static Object delete(Store s, String table, String ids, String owner) throws Backend.Reply {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids.split(",")) rows.add(own(s, table, id.trim(), owner));
        for (Iterator<JsonObject> it = s.table(table).iterator(); it.hasNext(); ) {
            if (rows.contains(it.next())) it.remove();
        }
        return null;
    }

    private static JsonObject obj(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : new JsonObject();
    }

    static String str(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() && row.get(key).isJsonPrimitive() ? row.get(key).getAsString() : null;
    }

    private static String role(JsonObject user) {
        return user != null && user.has("role") && user.get("role").isJsonObject() ? str(user.getAsJsonObject("role"), "roleName") : null;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int toInt(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
