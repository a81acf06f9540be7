package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in backend's fleet area: cars and their drivers, teams (motorcades) with their members and cars, and the
 * dispatcher (middleman) relation with its commission setting (see Backend).
 *
 * Tables: "vehicle" (a car as CarDetailEntity reads it, plus motorcadeId), "driverInfo" {userId, vehicleId,
 * isSelected} (a driver bound to a car; isSelected 1 is the driver's default car), "vehicleMotorcade" {userId (the
 * captain), name, imgUrl}, "motorcadeUser" {motorcadeId, userId} (members), "middlemanDriver" {middlemanId,
 * driverId}, "middlemanConfig" {userId, status, rate, fixed} and "vehicleDict" {kind, vehicleValue}.
 * Requests that the other side answers (joining, leaving and inviting) go into Mine's "messages" table, in the shape
 * the message centre reads (userId = the recipient, initiatorUserId = the sender, messageData = MessageDataEntity's
 * JSON); Mine's answer routes then change "motorcadeUser" and "middlemanDriver".
 * Certification of a car (vehicleCertificate 0 in review, 1 certified, 2 refused) is decided by staff outside the app.
 */
public class Fleet {
    /** errcode of "this user has no team", which the app reads to offer creating or joining one. */
    public static final int NO_TEAM = 900000;

    public static void register(Backend b) {
        Store store = b.store;

        // ---- cars ----

        // The cars a driver is bound to, with the driver's default flag; filtered by plate and certification state.
        b.route("vehicle/selectVehicleByUserId", true, r -> {
            String userId = r.get("userId") == null ? r.userId : r.get("userId");
            String plate = blank(r.get("plateNumber"));
            String state = blank(r.get("vehicleCertificate"));
            JsonArray list = new JsonArray();
            for (JsonObject bind : store.table("driverInfo")) {
                if (!str(bind, "userId").equals(userId)) continue;
                JsonObject car = store.find("vehicle", str(bind, "vehicleId"));
                if (car == null || !str(car, "plateNumber").contains(plate)) continue;
                if (!state.isEmpty() && !state.equals(str(car, "vehicleCertificate"))) continue;
                JsonObject row = carOut(store, car);
                row.addProperty("isSelected", bind.get("isSelected").getAsInt());
                list.add(row);
            }
            return list;
        });

        // A captain's team cars, searched by plate.
        b.route("vehicle/selectVehicleMotorcade", true, r -> {
            JsonObject team = ownTeam(store, r.userId);
            String plate = blank(r.get("plateNumber"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : store.table("vehicle")) {
                if (str(car, "motorcadeId").equals(str(team, "id")) && str(car, "plateNumber").contains(plate)) {
                    rows.add(carOut(store, car));
                }
            }
            return page(rows, r);
        });

        // The driver's default car: exactly one of the driver's cars.
        b.route("driverInfo/updateVehicleSelected", true, r -> {
            JsonObject bind = binding(store, r.userId, r.need("vehicleId"));
            if (bind == null) throw new Backend.Reply(1, "车辆未绑定");
            for (JsonObject other : store.table("driverInfo")) {
                if (str(other, "userId").equals(r.userId)) other.addProperty("isSelected", 0);
            }
            bind.addProperty("isSelected", 1);
            return null;
        });

        // Certification request of a new car, by a driver (bound to it) or by a captain (for the team).
        b.route("vehicle/certification", true, r -> {
            String plate = r.need("plateNumber").trim();
            r.need("drivingLicenseFront");
            r.need("drivingLicenseAgainst");
            for (JsonObject car : store.table("vehicle")) {
                if (str(car, "plateNumber").equalsIgnoreCase(plate)) throw new Backend.Reply(1, "该车牌号已认证");
            }
            String teamId = null;
            if ("captain".equals(r.get("captain"))) {
                JsonObject team = ownTeam(store, r.userId);
                if (!str(team, "id").equals(r.need("motorcadeId"))) throw new Backend.Reply(1, "您不是该车队队长");
                teamId = str(team, "id");
            }
            JsonObject car = new JsonObject();
            car.addProperty("id", store.newId());
            car.addProperty("plateNumber", plate);
            for (String key : new String[]{"plateNumberColor", "length", "type", "axle", "permitNumber",
                    "permitManageNumber", "maxLoadWeight", "maxLoadVolume"}) {
                car.addProperty(key, r.get(key));
            }
            car.addProperty("vehicleCertificate", 0);
            car.addProperty("motorcadeId", teamId);
            car.add("vehicleAttachmentEntityList", attachments(r.get("drivingLicenseFront"),
                    r.get("drivingLicenseAgainst"), r.get("transportCertificateFront"),
                    r.get("transportCertificateAgainst")));
            store.table("vehicle").add(car);
            if (teamId == null) bind(store, r.userId, str(car, "id"));
            return null;
        });

        // Resubmission of a refused car (JSON): new details and pictures, back in review.
        b.route("vehicle/updateVehicle", true, r -> {
            JsonObject vehicle = r.json == null || !r.json.has("vehicle") ? null : r.json.getAsJsonObject("vehicle");
            JsonObject car = vehicle == null ? null : store.find("vehicle", str(vehicle, "id"));
            if (car == null) throw new Backend.Reply(1, "车辆不存在");
            if (binding(store, r.userId, str(car, "id")) == null) throw new Backend.Reply(1, "无权修改该车辆");
            if (car.get("vehicleCertificate").getAsInt() != 2) throw new Backend.Reply(1, "该车辆不需要重新提交");
            if (blank(r.get("drivingLicenseFront")).isEmpty() || blank(r.get("drivingLicenseAgainst")).isEmpty()) {
                throw new Backend.Reply(1, "请上传行驶证");
            }
            for (String key : new String[]{"plateNumber", "plateNumberColor", "length", "type", "axle",
                    "permitNumber", "permitManageNumber", "maxLoadWeight", "maxLoadVolume"}) {
                if (vehicle.has(key)) car.add(key, vehicle.get(key));
            }
            car.addProperty("vehicleCertificate", 0);
            car.add("vehicleAttachmentEntityList", attachments(r.get("drivingLicenseFront"),
                    r.get("drivingLicenseAgainst"), r.get("transportCertificateFront"),
                    r.get("transportCertificateAgainst")));
            return null;
        });

        // The driver gives up a car.
        b.route("driverInfo/deleteDriverInfo", true, r -> {
            JsonObject bind = binding(store, r.userId, r.need("vehicleId"));
            if (bind == null) throw new Backend.Reply(1, "车辆未绑定");
            store.table("driverInfo").remove(bind);
            return null;
        });

        // The captain takes a driver off a team car.
        b.route("driverInfo/deleteDriverByVehicleId", true, r -> {
            JsonObject car = teamCar(store, r.userId, r.need("vehicleId"));
            JsonObject bind = binding(store, r.need("userId"), str(car, "id"));
            if (bind == null) throw new Backend.Reply(1, "该司机未绑定此车辆");
            store.table("driverInfo").remove(bind);
            return null;
        });

        // The captain invites a driver, by phone, to drive a team car.
        b.route("vehicle/inviteDriverJoinMotorcade", true, r -> {
            JsonObject car = teamCar(store, r.userId, r.need("vehicleId"));
            JsonObject driver = driverByPhone(store, r.need("phone"));
            if (binding(store, str(driver, "id"), str(car, "id")) != null) throw new Backend.Reply(1, "该司机已绑定此车辆");
            teamMessage(store, r.userId, str(driver, "id"), "driver", "joinVehicle", "车辆邀请",
                    "车队邀请您驾驶车辆" + str(car, "plateNumber"), str(car, "motorcadeId"), str(car, "id"));
            return null;
        });

        // Values of the car pickers: "length", "model" or "axle".
        b.route("vehicle/selectVehicleModelLengthAll", true, r -> {
            String kind = r.need("type");
            JsonArray list = new JsonArray();
            for (JsonObject row : dictionary(store)) if (str(row, "kind").equals(kind)) list.add(row);
            return list;
        });

        // Whether a driver may take an order with this car: a car must be the driver's and certified; a driver
        // working for a dispatcher is told so (errcode 1) and may go on.
        b.route("middleman/joinModel", true, r -> {
            String plate = r.need("plateNumber");
            JsonObject car = null;
            for (JsonObject row : store.table("vehicle")) if (str(row, "plateNumber").equals(plate)) car = row;
            if (car == null || binding(store, r.userId, str(car, "id")) == null) throw new Backend.Reply(3, "车辆未绑定");
            if (car.get("vehicleCertificate").getAsInt() != 1) throw new Backend.Reply(3, "车辆未认证");
            for (JsonObject row : store.table("middlemanDriver")) {
                if (str(row, "driverId").equals(r.userId)) {
                    throw new Backend.Reply(1, "您已加入转单员，接单后将按转单员设置扣除提成，是否继续？");
                }
            }
            return null;
        });

        // ---- teams ----

        // The team a user leads or belongs to.
        b.route("vehicleMotorcade/selectVehicleMotorcadeByUserId", true, r ->
                teamOut(store, teamOf(store, r.get("userId") == null ? r.userId : r.get("userId"))));

        b.route("vehicleMotorcade/insertVehicleMotorcade", true, r -> {
            String name = r.need("name");
            String img = r.need("imgUrl");
            if (findTeamOf(store, r.userId) != null) throw new Backend.Reply(1, "您已加入车队");
            JsonObject team = new JsonObject();
            team.addProperty("id", store.newId());
            team.addProperty("userId", r.userId);
            team.addProperty("name", name);
            team.addProperty("imgUrl", img);
            store.table("vehicleMotorcade").add(team);
            return null;
        });

        b.route("vehicle/selectVehicleMotorcadeAll", true, r -> {
            String name = blank(r.get("name"));
            JsonArray list = new JsonArray();
            for (JsonObject team : store.table("vehicleMotorcade")) {
                if (str(team, "name").contains(name)) list.add(teamOut(store, team));
            }
            return list;
        });

        // A driver asks to join a team; the captain answers from the messages.
        b.route("messageNotification/applyMotorcade", true, r -> {
            JsonObject team = store.find("vehicleMotorcade", r.need("motorcadeId"));
            if (team == null) throw new Backend.Reply(1, "车队不存在");
            if (findTeamOf(store, r.userId) != null) throw new Backend.Reply(1, "您已加入车队");
            if (pending(store, r.userId, str(team, "userId"), "applyForMotorcade") != null) {
                throw new Backend.Reply(1, "已申请，请等待队长审核");
            }
            teamMessage(store, r.userId, str(team, "userId"), "motorcade", "applyForMotorcade", "入队申请",
                    name(store, r.userId) + "申请加入" + str(team, "name"), str(team, "id"), null);
            return ok("申请已提交");
        });

        // A member asks the captain to leave the team.
        b.route("vehicle/applyForRemovingByDriver", true, r -> {
            JsonObject team = teamOf(store, r.userId);
            if (!str(team, "id").equals(r.need("motorcadeId"))) throw new Backend.Reply(1, "您不在该车队");
            if (str(team, "userId").equals(r.userId)) throw new Backend.Reply(1, "队长不能退出车队，请解散车队");
            teamMessage(store, r.userId, str(team, "userId"), "motorcade", "removingMotorcade", "退队申请",
                    name(store, r.userId) + "申请退出" + str(team, "name"), str(team, "id"), null);
            return null;
        });

        // The cars of the user's team.
        b.route("vehicleMotorcade/selectVehicleByMotorcade", true, r -> {
            JsonObject team = teamOf(store, r.userId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : store.table("vehicle")) {
                if (str(car, "motorcadeId").equals(str(team, "id"))) rows.add(carOut(store, car));
            }
            return page(rows, r);
        });

        // A member puts one of the own certified cars into the team.
        b.route("vehicleMotorcade/saveVehicleByMotorcadeId", true, r -> {
            JsonObject team = teamOf(store, r.userId);
            JsonObject car = store.find("vehicle", r.need("vehicleId"));
            if (car == null || binding(store, r.userId, str(car, "id")) == null) throw new Backend.Reply(1, "车辆未绑定");
            if (car.get("vehicleCertificate").getAsInt() != 1) throw new Backend.Reply(1, "车辆未认证");
            if (!str(car, "motorcadeId").isEmpty()) throw new Backend.Reply(1, "该车辆已加入车队");
            car.addProperty("motorcadeId", str(team, "id"));
            return null;
        });

        // The captain, or the car's driver, takes a car out of the team.
        b.route("vehicleMotorcade/removeVehicleMotorcadeById", true, r -> {
            JsonObject car = store.find("vehicle", r.need("vehicleId"));
            JsonObject team = car == null ? null : store.find("vehicleMotorcade", str(car, "motorcadeId"));
            if (team == null) throw new Backend.Reply(1, "该车辆不在车队");
            if (!str(team, "userId").equals(r.userId) && binding(store, r.userId, str(car, "id")) == null) {
                throw new Backend.Reply(1, "无权移除该车辆");
            }
            car.add("motorcadeId", null);
            return ok("移除成功");
        });

        b.route("vehicle/dissolveMotorcade", true, r -> {
            JsonObject team = ownTeam(store, r.userId);
            if (!str(team, "id").equals(r.need("motorcadeId"))) throw new Backend.Reply(1, "您不是该车队队长");
            store.table("vehicleMotorcade").remove(team);
            store.table("motorcadeUser").removeIf(m -> str(m, "motorcadeId").equals(str(team, "id")));
            for (JsonObject car : store.table("vehicle")) {
                if (str(car, "motorcadeId").equals(str(team, "id"))) car.add("motorcadeId", null);
            }
            return null;
        });

        // The captain's members, searched by phone.
        b.route("vehicle/selectMotorcadeUser", true, r -> {
            JsonObject team = ownTeam(store, r.userId);
            String phone = blank(r.get("phone"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : store.table("motorcadeUser")) {
                JsonObject user = store.users.get(str(member, "userId"));
                if (str(member, "motorcadeId").equals(str(team, "id")) && user != null
                        && str(user, "phone").contains(phone)) {
                    rows.add(driverOut(user));
                }
            }
            return page(rows, r);
        });

        // The captain asks a member to leave.
        b.route("vehicle/applyForRemovingByMotorcade", true, r -> {
            JsonObject team = ownTeam(store, r.userId);
            String driverId = r.need("userId");
            if (member(store, str(team, "id"), driverId) == null) throw new Backend.Reply(1, "该司机不在车队");
            teamMessage(store, r.userId, driverId, "driver", "removingMotorcade", "移出车队",
                    "队长申请将您移出" + str(team, "name"), str(team, "id"), null);
            return null;
        });

        // Certified drivers by phone (and name), for a captain to invite.
        b.route("user/selectDriverByUser", true, r -> {
            String phone = blank(r.get("phone"));
            String name = blank(r.get("realName"));
            JsonArray list = new JsonArray();
            for (JsonObject user : store.users.values()) {
                if (isDriver(user) && str(user, "phone").contains(phone) && str(user, "realName").contains(name)
                        && "1".equals(str(user, "personalCertificate"))) {
                    list.add(driverOut(user));
                }
            }
            return list;
        });

        // The captain invites a driver into the team.
        b.route("vehicle/addAskDriver", true, r -> {
            JsonObject team = ownTeam(store, r.userId);
            JsonObject driver = store.users.get(r.need("driverId"));
            if (driver == null || !isDriver(driver)) throw new Backend.Reply(1, "司机不存在");
            if (findTeamOf(store, str(driver, "id")) != null) throw new Backend.Reply(1, "该司机已加入车队");
            if (pending(store, r.userId, str(driver, "id"), "applyForMotorcade") != null) {
                throw new Backend.Reply(1, "已邀请，请等待司机同意");
            }
            teamMessage(store, r.userId, str(driver, "id"), "driver", "applyForMotorcade", "车队邀请",
                    str(team, "name") + "邀请您加入车队", str(team, "id"), null);
            return ok("邀请已发送");
        });

        // ---- dispatchers ----

        b.route("middleman/selectDriverByPage", true, r -> {
            String phone = blank(r.get("phone"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table("middlemanDriver")) {
                JsonObject user = store.users.get(str(row, "driverId"));
                if (str(row, "middlemanId").equals(r.userId) && user != null && str(user, "phone").contains(phone)) {
                    rows.add(driverOut(user));
                }
            }
            return page(rows, r);
        });

        // A driver's dispatchers; a row's id is the dispatcher's user id.
        b.route("middleman/selectMiddlemanByUser", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : store.table("middlemanDriver")) {
                JsonObject user = store.users.get(str(row, "middlemanId"));
                if (str(row, "driverId").equals(r.userId) && user != null) list.add(driverOut(user));
            }
            return list;
        });

        // A dispatcher invites a driver by phone; the driver answers from the messages.
        b.route("middleman/inviteDriverByPhone", true, r -> {
            JsonObject driver = driverByPhone(store, r.need("phone").trim());
            if (relation(store, r.userId, str(driver, "id")) != null) throw new Backend.Reply(1, "该司机已是您的司机");
            if (pending(store, r.userId, str(driver, "id"), "invite") != null) {
                throw new Backend.Reply(1, "已邀请，请等待司机同意");
            }
            dispatchMessage(store, r.userId, str(driver, "id"), "invite", null, r.userId, "调度邀请",
                    name(store, r.userId) + "邀请您成为其司机");
            return ok("邀请已发送");
        });

        // A dispatcher asks to let a driver go; the driver answers from the messages.
        b.route("middleman/removeDriverByUserId", true, r -> {
            String driverId = r.need("driverId");
            if (relation(store, r.userId, driverId) == null) throw new Backend.Reply(1, "该司机不是您的司机");
            dispatchMessage(store, r.userId, driverId, "remove", "driver", r.userId, "解除调度",
                    name(store, r.userId) + "申请解除调度关系");
            return ok("已向司机发起移除申请");
        });

        // A driver asks to leave a dispatcher; the dispatcher answers from the messages.
        b.route("middleman/removeMiddlemanByUserId", true, r -> {
            String middlemanId = r.need("userMiddleId");
            if (relation(store, middlemanId, r.userId) == null) throw new Backend.Reply(1, "您不在该转单员名下");
            dispatchMessage(store, r.userId, middlemanId, "remove", "middleman", middlemanId, "解除调度",
                    name(store, r.userId) + "申请退出调度");
            return ok("已向转单员发起退出申请");
        });

        // The dispatcher's commission setting, a rate of 0 until set.
        b.route("middleman/config/detail", true, r -> config(store, r.userId));

        // status 0: a rate in percent (0-100); status 1: a fixed amount per order.
        b.route("middleman/config/save", true, r -> {
            JsonObject config = config(store, r.userId);
            if (!str(config, "id").equals(r.need("id"))) throw new Backend.Reply(1, "设置不存在");
            String status = r.need("status");
            if (!status.equals("0") && !status.equals("1")) throw new Backend.Reply(1, "提成方式错误");
            double rate = number(r.get("rate"));
            double fixed = number(r.get("fixed"));
            if (status.equals("0") && (rate < 0 || rate > 100)) throw new Backend.Reply(1, "提成比例需在0到100之间");
            if (status.equals("1") && fixed < 0) throw new Backend.Reply(1, "请输入正确的固定提成");
            config.addProperty("status", Integer.parseInt(status));
            if (r.get("rate") != null) config.addProperty("rate", r.get("rate"));
            if (r.get("fixed") != null) config.addProperty("fixed", r.get("fixed"));
            return null;
        });
    }

    /** A success whose errmsg the app shows. */
    private static Object ok(String message) throws Backend.Reply {
        throw new Backend.Reply(0, message);
    }

    private static String str(JsonObject row, String key) {
        if (row == null) return "";
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String blank(String value) {
        return value == null ? "" : value.trim();
    }

    private static double number(String value) throws Backend.Reply {
        if (value == null || value.trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Reply(1, "请输入数字");
        }
    }

    private static boolean isDriver(JsonObject user) {
        return user.has("role") && "py_driver_user".equals(str(user.getAsJsonObject("role"), "roleName"));
    }

    private static JsonObject driverByPhone(Store store, String phone) throws Backend.Reply {
        JsonObject user = store.userByPhone(phone);
        if (user == null) throw new Backend.Reply(1, "该手机号未注册");
        if (!isDriver(user)) throw new Backend.Reply(1, "该用户不是司机");
        return user;
    }

    /** A page of rows: "page" counts from 1, total_pages is the count of all rows, as Backend.page gives it. */
    private static JsonObject page(List<JsonObject> rows, Backend.Request r) {
        int limit = Math.max(1, (int) Math.max(1, safe(r.get("limit"), 10)));
        int page = Math.max(1, (int) safe(r.get("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total_pages", rows.size());
        return out;
    }

    private static long safe(String value, long otherwise) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject binding(Store store, String userId, String vehicleId) {
        for (JsonObject bind : store.table("driverInfo")) {
            if (str(bind, "userId").equals(userId) && str(bind, "vehicleId").equals(vehicleId)) return bind;
        }
        return null;
    }

    /** Binds a driver to a car; the driver's first car becomes the default. */
    private static void bind(Store store, String userId, String vehicleId) {
        boolean first = true;
        for (JsonObject bind : store.table("driverInfo")) if (str(bind, "userId").equals(userId)) first = false;
        JsonObject bind = new JsonObject();
        bind.addProperty("id", store.newId());
        bind.addProperty("userId", userId);
        bind.addProperty("vehicleId", vehicleId);
        bind.addProperty("isSelected", first ? 1 : 0);
        store.table("driverInfo").add(bind);
    }

    private static JsonArray attachments(String drivingFront, String drivingBack, String transportFront,
                                         String transportBack) {
        JsonArray list = new JsonArray();
        String[][] pictures = {{"drivingLicense", "front", drivingFront}, {"drivingLicense", "against", drivingBack},
                {"roadTransportPermit", "front", transportFront}, {"roadTransportPermit", "against", transportBack}};
        for (String[] picture : pictures) {
            if (picture[2] == null || picture[2].isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("type", picture[0]);
            row.addProperty("imgType", picture[1]);
            row.addProperty("url", picture[2]);
            list.add(row);
        }
        return list;
    }

    /** A car as the app reads it: with its drivers (driverInfoList). */
    private static JsonObject carOut(Store store, JsonObject car) {
        JsonObject row = car.deepCopy();
        row.addProperty("isSelected", 0);
        JsonArray drivers = new JsonArray();
        for (JsonObject bind : store.table("driverInfo")) {
            JsonObject user = store.users.get(str(bind, "userId"));
            if (str(bind, "vehicleId").equals(str(car, "id")) && user != null) {
                JsonObject driver = driverOut(user);
                driver.addProperty("bindShow", true);
                drivers.add(driver);
            }
        }
        row.add("driverInfoList", drivers);
        return row;
    }

    private static JsonObject driverOut(JsonObject user) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "phone", "username", "realName", "userAvatar"}) {
            row.add(key, user.has(key) ? user.get(key) : null);
        }
        return row;
    }

    /** The team a user leads or belongs to, or null. */
    private static JsonObject findTeamOf(Store store, String userId) {
        for (JsonObject team : store.table("vehicleMotorcade")) if (str(team, "userId").equals(userId)) return team;
        for (JsonObject member : store.table("motorcadeUser")) {
            if (str(member, "userId").equals(userId)) return store.find("vehicleMotorcade", str(member, "motorcadeId"));
        }
        return null;
    }

    private static JsonObject teamOf(Store store, String userId) throws Backend.Reply {
        JsonObject team = findTeamOf(store, userId);
        if (team == null) throw new Backend.Reply(NO_TEAM, "暂无车队");
        return team;
    }

    /** The team the user is captain of. */
    private static JsonObject ownTeam(Store store, String userId) throws Backend.Reply {
        JsonObject team = teamOf(store, userId);
        if (!str(team, "userId").equals(userId)) throw new Backend.Reply(1, "您不是车队队长");
        return team;
    }

    /** A car of the team the user is captain of. */
    private static JsonObject teamCar(Store store, String userId, String vehicleId) throws Backend.Reply {
        JsonObject team = ownTeam(store, userId);
        JsonObject car = store.find("vehicle", vehicleId);
        if (car == null || !str(car, "motorcadeId").equals(str(team, "id"))) throw new Backend.Reply(1, "车辆不在您的车队");
        return car;
    }

    private static JsonObject member(Store store, String teamId, String userId) {
        for (JsonObject member : store.table("motorcadeUser")) {
            if (str(member, "motorcadeId").equals(teamId) && str(member, "userId").equals(userId)) return member;
        }
        return null;
    }

    /** A team as CarTeamDetailEntity reads it: counts of members (with the captain) and cars, and the captain. */
    private static JsonObject teamOut(Store store, JsonObject team) {
        JsonObject row = team.deepCopy();
        int people = 1;
        for (JsonObject member : store.table("motorcadeUser")) if (str(member, "motorcadeId").equals(str(team, "id"))) people++;
        int cars = 0;
        for (JsonObject car : store.table("vehicle")) if (str(car, "motorcadeId").equals(str(team, "id"))) cars++;
        row.addProperty("personNumber", String.valueOf(people));
        row.addProperty("vehicleNumber", String.valueOf(cars));
        row.add("userEntity", store.users.get(str(team, "userId")));
        return row;
    }

    private static JsonObject relation(Store store, String middlemanId, String driverId) {
        for (JsonObject row : store.table("middlemanDriver")) {
            if (str(row, "middlemanId").equals(middlemanId) && str(row, "driverId").equals(driverId)) return row;
        }
        return null;
    }

    private static JsonObject config(Store store, String userId) {
        for (JsonObject row : store.table("middlemanConfig")) if (str(row, "userId").equals(userId)) return row;
        JsonObject config = new JsonObject();
        config.addProperty("id", store.newId());
        config.addProperty("userId", userId);
        config.addProperty("status", 0);
        config.addProperty("rate", "0");
        config.addProperty("fixed", "0");
        store.table("middlemanConfig").add(config);
        return config;
    }

    /** The sender's request of this operation (team) or type (dispatch) to the recipient, still unanswered. */
    private static JsonObject pending(Store store, String from, String to, String what) {
        for (JsonObject row : store.table("messages")) {
            JsonObject data = JsonParser.parseString(str(row, "messageData")).getAsJsonObject();
            if (str(row, "initiatorUserId").equals(from) && str(row, "userId").equals(to)
                    && (str(data, "operation").equals(what) || str(data, "type").equals(what))
                    && (str(row, "status").equals("MESSAGE_NODE_PENDING") || str(row, "status").equals("0"))) {
                return row;
            }
        }
        return null;
    }

    /** A team request (TeamNotificationActivity): disposePerson ("motorcade" = the captain, or "driver") answers. */
    private static void teamMessage(Store store, String from, String to, String disposePerson, String operation,
                                    String title, String text, String teamId, String vehicleId) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("data", text);
        data.addProperty("disposePerson", disposePerson);
        data.addProperty("operation", operation);
        data.addProperty("vehicleMotorcadeId", teamId);
        data.addProperty("vehicleId", vehicleId);
        message(store, "MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", from, to, data);
    }

    /** A dispatcher request (DispatcherMessageActivity): "invite", or "remove" answered by handler. */
    private static void dispatchMessage(Store store, String from, String to, String type, String handler,
                                        String middlemanId, String title, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("data", text);
        data.addProperty("type", type);
        data.addProperty("handler", handler);
        data.addProperty("middlemanId", middlemanId);
        message(store, "MIDDLEMAN", "0", from, to, data);
    }

    static void message(Store store, String type, String status, String from, String to, JsonObject data) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("userId", to);
        row.addProperty("type", type);
        row.addProperty("status", status);
        row.addProperty("haveRead", false);
        row.addProperty("initiatorUserId", from);
        row.addProperty("createTime", Mine.now());
        row.addProperty("messageData", data.toString());
        store.table("messages").add(row);
    }

    private static String name(Store store, String userId) {
        JsonObject user = store.users.get(userId);
        return str(user, "realName").isEmpty() ? str(user, "phone") : str(user, "realName");
    }

    /** The picker values, the same every day: lengths in metres, models and axle counts. */
    private static List<JsonObject> dictionary(Store store) {
        List<JsonObject> table = store.table("vehicleDict");
        if (table.isEmpty()) {
            String[][] values = {{"length", "4.2"}, {"length", "6.8"}, {"length", "9.6"}, {"length", "12.5"},
                    {"length", "13"}, {"model", "平板"}, {"model", "高栏"}, {"model", "厢式"}, {"axle", "2轴"},
                    {"axle", "4轴"}, {"axle", "6轴"}};
            for (String[] value : values) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.newId());
                row.addProperty("kind", value[0]);
                row.addProperty("vehicleValue", value[1]);
                table.add(row);
            }
        }
        return table;
    }
}
