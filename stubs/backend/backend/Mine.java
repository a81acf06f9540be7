package backend;

import static backend.Sources.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The stand-in backend's "mine" area (see Backend): the profile's avatar, the wallet (pay) password, receiving and
 * dispatch addresses, feedback, and the message centre (team notices, dispatcher messages, waybill notices).
 * Tables: "addresses", "payPasswords" (id = user id, password = MD5 as the app sends it), "complains", "messages"
 * (each addressed to userId; type MESSAGE_TEAM_INFORM, MESSAGE_WAYBILL_INFORM or MIDDLEMAN; messageData is the
 * message's JSON as a string; Fleet puts its requests here too), and Fleet's "motorcadeUser" {motorcadeId, userId}, a
 * "vehicle"'s motorcadeId and "middlemanDriver" {middlemanId, driverId} for what an accepted team or dispatcher
 * message joins or parts.
 */
public class Mine {
    private static final String[] ADDRESS_FIELDS = {"name", "contact", "contactPhone", "contactIdNumber", "province",
            "provinceCode", "city", "cityCode", "district", "districtCode", "address", "longitude", "latitude"};

    public static void register(Backend b) {
        Store store = b.store;

        b.route("user/updateByUserId", true, r -> {
            store.users.get(r.userId).addProperty("userAvatar", r.need("userAvatar"));
            return null;
        });

        // Sets (or resets) the pay password with an SMS code sent to the user's own phone.
        b.route("user/initPayPass", true, r -> {
            JsonObject user = store.users.get(r.userId);
            String phone = r.need("userName");
            if (!phone.equals(user.get("phone").getAsString())) throw new Backend.Reply(1, "手机号与账号不符");
            Accounts.checkCode(store, phone, r.need("validateCode"));
            String password = r.need("paymentPassword");
            if (!password.equals(r.need("paymentPasswordCheck"))) throw new Backend.Reply(1, "两次密码不一致");
            payPassword(store, r.userId).addProperty("password", password);
            user.addProperty("paymentPassword", "1");
            store.smsCodes.remove(phone);
            return null;
        });

        // Changes the pay password; "password" is the old one.
        b.route("user/updatePayPass", true, r -> {
            JsonObject row = payPassword(store, r.userId);
            if (!row.has("password")) throw new Backend.Reply(1, "请先设置支付密码");
            if (!r.need("password").equals(row.get("password").getAsString())) throw new Backend.Reply(1, "原支付密码错误");
            String password = r.need("paymentPassword");
            if (!password.equals(r.need("paymentPasswordCheck"))) throw new Backend.Reply(1, "两次密码不一致");
            row.addProperty("password", password);
            return null;
        });

        // The user's addresses, newest first; quickSearch matches the name, contact, phone or address.
        b.route("receiveDispatch/selectReceiveDispatchAll", true, r -> {
            String key = r.get("quickSearch") == null ? "" : r.get("quickSearch");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table("addresses")) {
                if (!r.userId.equals(row.get("userId").getAsString())) continue;
                String text = String.valueOf(row.get("name")) + row.get("contact") + row.get("contactPhone")
                        + row.get("address");
                if (text.contains(key)) rows.add(0, row);
            }
            return Backend.page(rows, r);
        });
        b.route("receiveDispatch/insertReceiveDispatch", true, r -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("userId", r.userId);
            fillAddress(row, r);
            store.table("addresses").add(row);
            return null;
        });
        b.route("receiveDispatch/updateReceiveDispatch", true, r -> {
            fillAddress(ownAddress(store, r, r.need("id")), r);
            return null;
        });
        b.route("receiveDispatch/deleteReceiveDispatchById", true, r -> {
            List<String> ids = Arrays.asList(r.need("ids").split(","));
            for (String id : ids) ownAddress(store, r, id);
            store.table("addresses").removeIf(row -> ids.contains(row.get("id").getAsString()));
            return null;
        });

        // Feedback (JSON): its text and the URLs of its photos.
        b.route("complain/saveComplain", true, r -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("userId", r.userId);
            row.addProperty("context", r.need("context"));
            row.add("complainAttachmentList", r.json.has("complainAttachmentList")
                    ? r.json.get("complainAttachmentList") : new JsonArray());
            row.addProperty("createTime", now());
            store.table("complains").add(row);
            return null;
        });

        // The message centre: the user's messages of one type, newest first.
        b.route("messageNotification/selectMessageNotificationByUser", true, r -> messages(store, r.userId, r.need("type")));
        b.route("middleman/selectMiddlemanMessageByUserId", true, r -> messages(store, r.userId, "MIDDLEMAN"));
        b.route("messageNotification/updateMessageHavaRead", true, r -> {
            message(store, r, r.need("id")).addProperty("haveRead", true);
            return null;
        });
        b.route("messageNotification/updateMessageReadByUserId", true, r -> {
            for (JsonObject row : store.table("messages")) {
                if (r.userId.equals(row.get("userId").getAsString())) row.addProperty("haveRead", true);
            }
            return null;
        });

        // Team messages answered here: a captain takes or turns down a driver's application, a driver takes or turns
        // down a captain's invitation. The driver (or the team) sent must be the message's.
        b.route("messageNotification/consentJoinMotorcade", true, r -> {
            JsonObject message = teamMessage(store, r, r.need("messageNotificationId"), "motorcade", "applyForMotorcade");
            sameAs(r.need("driverId"), message, "initiatorUserId");
            join(store, data(message).get("vehicleMotorcadeId").getAsString(), r.get("driverId"));
            message.addProperty("status", "MESSAGE_NODE_AGREE");
            return null;
        });
        b.route("messageNotification/refuseJoinMotorcade", true, r -> {
            JsonObject message = teamMessage(store, r, r.need("messageNotificationId"), "motorcade", "applyForMotorcade");
            sameAs(r.need("driverId"), message, "initiatorUserId");
            message.addProperty("status", "MESSAGE_NODE_REFUSE");
            return null;
        });
        b.route("messageNotification/driverRefuseJoinMotorcade", true, r -> {
            JsonObject message = teamMessage(store, r, r.need("messageNotificationId"), "driver", "applyForMotorcade");
            if (!r.need("driverMotorcadeId").equals(data(message).get("vehicleMotorcadeId").getAsString())) {
                throw new Backend.Reply(1, "车队信息不符");
            }
            message.addProperty("status", "MESSAGE_NODE_REFUSE");
            return null;
        });
        b.route("vehicle/saveDriverJoinMotorcade", true, r -> {
            JsonObject message = teamMessage(store, r, r.need("messageNotificationId"), "driver", "applyForMotorcade");
            if (!r.need("vehicleMotorcadeId").equals(data(message).get("vehicleMotorcadeId").getAsString())) {
                throw new Backend.Reply(1, "车队信息不符");
            }
            join(store, r.get("vehicleMotorcadeId"), r.userId);
            message.addProperty("status", "MESSAGE_NODE_AGREE");
            return null;
        });

        // Requests to part: a driver takes or turns down the captain's request to remove him, a captain a driver's
        // request to leave or to take a car out of the team.
        partAnswer(b, "vehicle/consentMotorcadeByDriver", "driver", "removingMotorcade", true);
        partAnswer(b, "vehicle/refuseMotorcadeByDricer", "driver", "removingMotorcade", false);
        partAnswer(b, "vehicle/consentMotorcadeByMotorcade", "motorcade", "removingMotorcade", true);
        partAnswer(b, "vehicle/refuseMotorcadeByMotorcade", "motorcade", "removingMotorcade", false);
        partAnswer(b, "vehicleMotorcade/consentRemoveVehicle", "motorcade", "removeVehicleByDriver", true);
        partAnswer(b, "vehicleMotorcade/refuseRemoveVehicle", "motorcade", "removeVehicleByDriver", false);

        // Dispatcher messages: a driver takes or turns down a dispatcher's invitation ("invite"); either side takes or
        // turns down the other's request to part ("remove", handled by "middleman" or "driver").
        dispatcherAnswer(b, "middleman/agreeToInviteById", "invite", null, true);
        dispatcherAnswer(b, "middleman/declineAnInvitation", "invite", null, false);
        dispatcherAnswer(b, "middleman/agreeToRemoveByMiddlemanId", "remove", "middleman", true);
        dispatcherAnswer(b, "middleman/declineAnRemoveByMiddlemanId", "remove", "middleman", false);
        dispatcherAnswer(b, "middleman/agreeToRemoveById", "remove", "driver", true);
        dispatcherAnswer(b, "middleman/declineAnRemoveById", "remove", "driver", false);
    }

    private static void dispatcherAnswer(Backend b, String path, String type, String handler, boolean agree) {
        Store store = b.store;
        b.route(path, true, r -> {
            JsonObject message = message(store, r, r.need("messageId"));
            JsonObject data = data(message);
            if (!type.equals(str(data, "type")) || (handler != null && !handler.equals(str(data, "handler")))) {
                throw new Backend.Reply(1, "消息类型不符");
            }
            if (!r.need("middlemanId").equals(str(data, "middlemanId"))) throw new Backend.Reply(1, "调度员信息不符");
            if (!"0".equals(str(message, "status"))) throw new Backend.Reply(1, "该消息已处理");
            if (agree) {
                String driverId = "middleman".equals(handler) ? str(message, "initiatorUserId") : r.userId;
                List<JsonObject> links = store.table("middlemanDriver");
                if ("invite".equals(type)) {
                    JsonObject link = new JsonObject();
                    link.addProperty("id", store.newId());
                    link.addProperty("middlemanId", r.get("middlemanId"));
                    link.addProperty("driverId", driverId);
                    links.add(link);
                } else {
                    links.removeIf(link -> r.get("middlemanId").equals(str(link, "middlemanId"))
                            && driverId.equals(str(link, "driverId")));
                }
            }
            message.addProperty("status", agree ? "1" : "2");
            return null;
        });
    }

    /** The team (motorcadeId) or car (vehicleId) sent must be the message's; a captain also names its driver. */
    private static void partAnswer(Backend b, String path, String disposePerson, String operation, boolean agree) {
        Store store = b.store;
        b.route(path, true, r -> {
            JsonObject message = teamMessage(store, r, r.need("messageId"), disposePerson, operation);
            boolean car = "removeVehicleByDriver".equals(operation);
            String id = r.need(car ? "vehicleId" : "motorcadeId");
            if (!id.equals(str(data(message), car ? "vehicleId" : "vehicleMotorcadeId"))) {
                throw new Backend.Reply(1, car ? "车辆信息不符" : "车队信息不符");
            }
            boolean captain = "motorcade".equals(disposePerson);
            if (captain) sameAs(r.need("driverId"), message, "initiatorUserId");
            String driverId = captain ? r.get("driverId") : r.userId;
            if (agree && car) store.find("vehicle", id).add("motorcadeId", null);
            if (agree && !car) {
                store.table("motorcadeUser").removeIf(m -> id.equals(str(m, "motorcadeId"))
                        && driverId.equals(str(m, "userId")));
            }
            message.addProperty("status", agree ? "MESSAGE_NODE_AGREE" : "MESSAGE_NODE_REFUSE");
            return null;
        });
    }

    private static void join(Store store, String teamId, String userId) {
        JsonObject member = new JsonObject();
        member.addProperty("id", store.newId());
        member.addProperty("motorcadeId", teamId);
        member.addProperty("userId", userId);
        store.table("motorcadeUser").add(member);
    }

    /** A team message to this user, still pending, of this handler and operation. */
    private static JsonObject teamMessage(Store store, Backend.Request r, String id, String disposePerson,
                                          String operation) throws Backend.Reply {
        JsonObject message = message(store, r, id);
        JsonObject data = data(message);
        if (!disposePerson.equals(str(data, "disposePerson")) || !operation.equals(str(data, "operation"))) {
            throw new Backend.Reply(1, "消息类型不符");
        }
        if (!"MESSAGE_NODE_PENDING".equals(str(message, "status"))) throw new Backend.Reply(1, "该消息已处理");
        return message;
    }

    /** A message addressed to the request's user. */
    private static JsonObject message(Store store, Backend.Request r, String id) throws Backend.Reply {
        JsonObject message = store.find("messages", id);
        if (message == null || !r.userId.equals(str(message, "userId"))) throw new Backend.Reply(1, "消息不存在");
        return message;
    }

    private static JsonObject data(JsonObject message) {
        return com.google.gson.JsonParser.parseString(message.get("messageData").getAsString()).getAsJsonObject();
    }

    private static void sameAs(String value, JsonObject row, String field) throws Backend.Reply {
        if (!value.equals(str(row, field))) throw new Backend.Reply(1, "司机信息不符");
    }

    private static JsonArray messages(Store store, String userId, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.table("messages")) {
            if (userId.equals(str(row, "userId")) && type.equals(str(row, "type"))) list.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return newestFirst;
    }

    private static JsonObject payPassword(Store store, String userId) {
        JsonObject row = store.find("payPasswords", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", userId);
            store.table("payPasswords").add(row);
        }
        return row;
    }


    /** Copies the address fields sent; a saved address needs a contact, a phone and a place. */
    private static void fillAddress(JsonObject row, Backend.Request r) throws Backend.Reply {
        for (String field : ADDRESS_FIELDS) if (r.get(field) != null) row.addProperty(field, r.get(field));
        for (String field : new String[]{"contact", "contactPhone", "address", "longitude", "latitude"}) {
            if (str(row, field) == null || str(row, field).isEmpty()) throw new Backend.Reply(1, "缺少参数 " + field);
        }
    }

    private static JsonObject ownAddress(Store store, Backend.Request r, String id) throws Backend.Reply {
        JsonObject row = store.find("addresses", id);
        if (row == null || !r.userId.equals(str(row, "userId"))) throw new Backend.Reply(1, "地址不存在");
        return row;
    }


    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
