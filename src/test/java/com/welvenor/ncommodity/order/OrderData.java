/*
 * Builds order rows for the order tests and writes them into the backend's tables. Every row comes
 * from record(), in layers: a fixed route, coordinates and times; then the kind's defaults; then
 * the owner's and driver's ids and the driver's phone; then the caller's fields; and last a fresh
 * id and number. The caller's fields come after the defaults, so they can override any key,
 * including driverUserId. toBulk switches the Order tab to the bulk list once the first list has
 * answered.
 */
package com.welvenor.ncommodity.order;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;

import backend.Backend;

/**
 * Orders of the owner taken by the driver, put straight into the stand-in backend, that the order tests share, and the
 * Order tab's switch to bulk orders.
 */
final class OrderData {
    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private OrderData() {
    }

    /** Taps 大宗 once the first kind's list has answered (its header counts the orders), as a user sees it first. */
    static void toBulk(Activity main) {
        // The header count has text only after the first list's request has answered.
        TestApp.waitFor(() -> main.findViewById(R.id.tv_total) != null
                && ((TextView) main.findViewById(R.id.tv_total)).length() > 0);
        TestApp.tap(main, "大宗");
    }

    /**
     * A whole-truck order in the waybill table, not deleted. fields is a JSON object in Gson's
     * lenient form, with single quotes and bare keys. The stored row itself is returned, so tests
     * read status changes straight from it.
     */
    static JsonObject waybill(Backend backend, JsonObject owner, JsonObject driver, String fields) {
        JsonObject row = record(backend, owner, driver, "{waybillType:'3',isDeleted:'0',freight:'3000',driverCheckMoney:'1',"
                + "vehicleModel:'厢式',vehicleLength:'9.6',materiel:[{cargoType:'钢材',weight:'30'}]}", fields, "ZC");
        backend.store.table("waybill").add(row);
        return row;
    }

    /** A driver's part of a rob bulk source of the owner (the source is made too, with 3 trucks left). */
    static JsonObject sub(Backend backend, JsonObject owner, JsonObject driver, String fields) {
        // Only the first sub-order creates the parent source, so every sub-order shares parent
        // DZ9. A test that refuses one sees the parent's supplyQuantity go from 3 to 4.
        if (backend.store.table("bulkOrder").isEmpty()) {
            backend.store.table("bulkOrder").add(JsonParser.parseString("{id:'9',waybillNo:'DZ9',status:'1',waybillType:'rob',"
                    + "supplyQuantity:'3',isClosed:'0',userId:'" + owner.get("id").getAsString() + "'}").getAsJsonObject());
        }
        JsonObject row = record(backend, owner, driver, "{waybillType:'rob',isClosed:'0',cargoType:'煤炭',supplyQuantity:'3',"
                + "formAmount:'500',isHide:'1',negotiateStatus:'normal',superiorWaybillNo:'DZ9'}", fields, "DZ");
        backend.store.table("bulkSubOrder").add(row);
        return row;
    }

    static void voucher(Backend backend, JsonObject order, String type) {
        backend.store.table("orderVoucher").add(JsonParser.parseString("{waybillId:'" + order.get("id").getAsString()
                + "',type:'" + type + "',url:'http://localhost/v.jpg'}").getAsJsonObject());
    }

    private static JsonObject record(Backend backend, JsonObject owner, JsonObject driver, String kind, String fields,
                                     String prefix) {
        JsonObject row = JsonParser.parseString("{company:'甲物流',fromCity:'宁波市',toCity:'上海市',fromAddress:'宁波市北仑区',"
                + "toAddress:'上海市浦东新区',fromLatitude:'30.28',fromLongitude:'120.123',toLatitude:'30.28',toLongitude:'120.123',"
                + "createTime:'2024-03-10 09:00:00',askDeliveryTime:'2024-03-12 09:00:00',driverName:'李四'}").getAsJsonObject();
        // The kind's defaults are copied over the base. JsonObject.add replaces an existing key,
        // so each later layer wins.
        JsonParser.parseString(kind).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.addProperty("userId", owner.get("id").getAsString());
        row.addProperty("driverUserId", driver.get("id").getAsString());
        row.addProperty("driverPhone", driver.get("phone").getAsString());
        // The caller's fields are applied last, so they can replace anything above, such as
        // status, fromCity or driverUserId.
        JsonParser.parseString(fields).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        String id = backend.store.newId();
        row.addProperty("id", id);
        // The number is the prefix followed by the id: ZC for a waybill, DZ for a sub-order.
        row.addProperty("waybillNo", prefix + id);
        return row;
    }
}
