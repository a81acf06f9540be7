package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The stand-in backend's account area: users, logins, codes and identity verification (see Backend), and the routes
 * the account screens lean on: published texts (cms), the OCR key, the position log and file upload.
 *
 * Certification status (personalCertificate for drivers and dispatchers, enterpriseCertification for owners):
 * 0 = not verified, or under review once an idNumber is on record; 1 = verified; 2 = refused (the user resubmits).
 * SMS codes and captcha texts are written to the Store (smsCodes, captchas) and printed, as a phone or a screen
 * would show them.
 */
public class Accounts {
    /** Registration type (RegisterBody.type) -> role. */
    private static final String[][] ROLES = {{"2", "py_com_user"}, {"3", "py_driver_user"}, {"6", "py_middleman"}};

    public static void register(Backend b) {
        Store store = b.store;
        seed(store);

        // The signed-in user's record, as UserInfo reads it.
        b.route("user/userInfo", true, r -> store.users.get(r.userId));

        b.route("oauth/appLogin", false, r -> {
            if (!"password".equals(r.get("grant_type"))) throw new Backend.Reply(1, "不支持的授权方式");
            JsonObject user = store.userByPhone(r.need("username"));
            if (user == null || !r.need("password").equals(store.passwords.get(id(user)))) {
                throw new Backend.Reply(1, "账号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", store.issueToken(id(user)));
            token.addProperty("refresh_token", store.newId() + store.digits(16));
            token.addProperty("expires_in", String.valueOf(Store.TOKEN_LIFE_MS / 1000));
            return token;
        });

        b.route("oauth/sendVerifyCode", false, r -> {
            String phone = r.need("userName");
            String type = r.need("type");
            if (!phone.matches("1\\d{10}")) throw new Backend.Reply(1, "手机号格式不正确");
            boolean known = store.userByPhone(phone) != null;
            if ("register".equals(type) && known) throw new Backend.Reply(1, "该手机号已注册");
            if ("forget".equals(type) && !known) throw new Backend.Reply(1, "该手机号未注册");
            String code = store.digits(6);
            store.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": " + code);
            return null;
        });

        b.route("oauth/register", false, r -> {
            String phone = r.need("userName");
            String password = r.need("password");
            checkCode(store, phone, r.need("validateCode"));
            if (!password.equals(r.need("rePassword"))) throw new Backend.Reply(1, "两次密码不一致");
            if (store.userByPhone(phone) != null) throw new Backend.Reply(1, "该手机号已注册");
            String roleName = null;
            for (String[] role : ROLES) if (role[0].equals(r.get("type"))) roleName = role[1];
            if (roleName == null) throw new Backend.Reply(1, "请选择身份");
            JsonObject user = new JsonObject();
            String id = store.newId();
            user.addProperty("id", id);
            user.addProperty("phone", phone);
            user.addProperty("username", phone);
            JsonObject role = new JsonObject();
            role.addProperty("roleName", roleName);
            user.add("role", role);
            user.addProperty("personalCertificate", 0);
            user.addProperty("enterpriseCertification", 0);
            store.users.put(id, user);
            store.passwords.put(id, password);
            store.smsCodes.remove(phone);
            return null;
        });

        // The image captcha of the forgotten-password screen: a picture of the text kept under the screen's key.
        b.route("verify/loginValidateCode", false, r -> {
            String key = r.need("key");
            String text = store.digits(4);
            store.captchas.put(key, text);
            System.out.println("[backend] captcha " + key + ": " + text);
            return new Backend.Raw("image/png", picture(text));
        });

        b.route("verify/checkLoginValidateCode", false, r -> {
            String text = store.captchas.get(r.need("key"));
            if (text == null || !text.equalsIgnoreCase(r.need("validateCode"))) {
                throw new Backend.Reply(1, "图形验证码错误");
            }
            store.captchas.remove(r.get("key"));
            return null;
        });

        b.route("oauth/updatePassWord", false, r -> {
            String phone = r.need("phone");
            JsonObject user = store.userByPhone(phone);
            if (user == null) throw new Backend.Reply(1, "该手机号未注册");
            checkCode(store, phone, r.need("validateCode"));
            String password = r.need("password");
            if (!password.equals(r.need("rePassword"))) throw new Backend.Reply(1, "两次密码不一致");
            store.passwords.put(id(user), password);
            store.smsCodes.remove(phone);
            return null;
        });

        // Identity verification: the first submit of a driver, of a dispatcher, and the resubmit of either.
        b.route("user/certification", true, r -> certify(store, r, true, "personalCertificate", "py_driver_user"));
        b.route("user/middleman/certification", true,
                r -> certify(store, r, false, "personalCertificate", "py_middleman"));
        b.route("user/updateUserInfo", true, r -> {
            JsonObject user = store.users.get(r.userId);
            if (user.get("personalCertificate").getAsInt() != 2) throw new Backend.Reply(1, "当前状态不可修改认证信息");
            return certify(store, r, r.get("drivingLicenceFront") != null, "personalCertificate", null);
        });

        // The owner's company verification; with "id" (the profile's user) it is the resubmit.
        b.route("companyProfile/saveAuthenticationInfo", true, r -> {
            JsonObject user = store.users.get(r.userId);
            if (!"py_com_user".equals(role(user))) throw new Backend.Reply(1, "仅货主可提交企业认证");
            int status = user.get("enterpriseCertification").getAsInt();
            if (r.get("id") != null ? !r.userId.equals(r.get("id")) || status != 2 : status != 0 || has(user, "idNumber")) {
                throw new Backend.Reply(1, "当前状态不可提交认证信息");
            }
            List<String> licences = r.all("companyImageList[]");
            if (licences.isEmpty() || licences.get(0).isEmpty()) throw new Backend.Reply(1, "请上传营业执照");
            user.addProperty("realName", r.need("legalPersonName"));
            user.addProperty("idNumber", r.need("legalPersonIdNumber"));
            user.addProperty("idAddress", r.get("idAddress"));
            user.addProperty("companyName", r.get("companyName"));
            user.addProperty("qualificationCertificateNo", r.get("businessLicenseNumber"));
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", r.userId);
            profile.addProperty("companyAddress", r.get("companyAddress"));
            profile.addProperty("companyMainBusiness", r.get("companyMainBusiness"));
            profile.add("companyImageList", Backend.GSON.toJsonTree(licences));
            profile.add("companyOtherImageList", Backend.GSON.toJsonTree(r.all("companyOtherImageList[]")));
            user.add("companyProfile", profile);
            user.add("userAttachments", attachments("identity", r.need("identityFrontUrl"), r.need("identityBackUrl")));
            user.addProperty("enterpriseCertification", 0);
            return null;
        });

        // The OCR service's key pair.
        b.route("baidu/apiKey", true, r -> {
            JsonObject key = new JsonObject();
            key.addProperty("apiKey", "stand-in-ocr-api-key");
            key.addProperty("secretKey", "stand-in-ocr-secret-key");
            return key;
        });

        // Published texts of one type (USER_AGREEMENT, PRIVACY_POLICY, BANNER, NOTICE, ...), newest first, a page at
        // a time (page 0 and 1 are both the first page).
        b.route("cms/selectCmsByPage", false, r -> {
            String type = r.need("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table("cms")) if (type.equals(row.get("type").getAsString())) rows.add(0, row);
            return Backend.page(rows, r);
        });

        // A position the app saved on its last run, uploaded on this one.
        b.route("appLog/insertAppLog", true, r -> {
            if (!r.userId.equals(r.need("userId"))) throw new Backend.Reply(1, "用户不一致");
            JsonObject log = new JsonObject();
            log.addProperty("id", store.newId());
            for (String field : new String[]{"userId", "longitude", "latitude", "createTime", "address"}) {
                log.addProperty(field, r.get(field));
            }
            store.table("appLog").add(log);
            return null;
        });

        // File upload (multipart part "file", query token and type); the answer's url fetches the file back.
        b.route("file/upload", true, r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Backend.Reply(1, "请选择文件");
            if (!r.userId.equals(store.userOfToken(String.valueOf(r.get("token"))))) {
                throw new Backend.Reply(1, "token invalid");
            }
            String id = store.newId();
            store.files.put(id, file);
            JsonObject url = new JsonObject();
            url.addProperty("url", b.baseUrl() + "file/get?id=" + id);
            return url;
        });
        b.route("file/get", false, r -> {
            byte[] file = store.files.get(r.need("id"));
            if (file == null) throw new Backend.Reply(1, "文件不存在");
            return new Backend.Raw(file.length > 3 && file[1] == 'P' ? "image/png" : "image/jpeg", file);
        });
    }

    /**
     * Puts the user agreement, the privacy policy and the "about us" text in the cms table (done at start; tests call it
     * after clear).
     */
    public static void seed(Store store) {
        String[][] texts = {
                {"USER_AGREEMENT", "用户协议", "<h3>用户协议</h3><p>使用本平台发布与承运货源，即表示您同意本协议。</p>"},
                {"PRIVACY_POLICY", "隐私政策", "<h3>隐私政策</h3><p>我们仅为提供运输服务收集您的手机号、身份与位置信息。</p>"},
                {"ABOUT_US", "关于我们", "<h3>关于我们</h3><p>我们为货主与司机提供货源发布、承运与运费结算服务。</p>"},
        };
        for (String[] text : texts) {
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("type", text[0]);
            row.addProperty("model", "1");
            row.addProperty("title", text[1]);
            row.addProperty("contant", text[2]);
            store.table("cms").add(row);
        }
    }

    /**
     * Records the ID card (and with licence the driving licence) of the request's user and puts the user under
     * review. roleName, when given, is the role this first submit is for; a first submit needs an unverified user.
     */
    private static Object certify(Store store, Backend.Request r, boolean licence, String status, String roleName)
            throws Backend.Reply {
        JsonObject user = store.users.get(r.userId);
        if (roleName != null) {
            if (!roleName.equals(role(user))) throw new Backend.Reply(1, "身份不符");
            if (user.get(status).getAsInt() != 0 || has(user, "idNumber")) throw new Backend.Reply(1, "认证审核中");
        }
        user.addProperty("realName", r.need("realName"));
        user.addProperty("idNumber", r.need("idNumber"));
        user.addProperty("idAddress", r.get("idAddress"));
        JsonArray files = attachments("identity", r.need("identityCardFront"), r.need("identityCardAgainst"));
        if (licence) {
            user.addProperty("drivingLicenceNumber", r.get("drivingLicenceNumber"));
            files.addAll(attachments("drivers", r.need("drivingLicenceFront"), r.need("drivingLicenceAgainst")));
        }
        user.add("userAttachments", files);
        user.addProperty(status, 0);
        return null;
    }

    private static JsonArray attachments(String type, String front, String back) {
        JsonArray list = new JsonArray();
        String[][] sides = {{"front", front}, {"back", back}};
        for (String[] side : sides) {
            JsonObject file = new JsonObject();
            file.addProperty("type", type);
            file.addProperty("imgType", side[0]);
            file.addProperty("url", side[1]);
            list.add(file);
        }
        return list;
    }

    static void checkCode(Store store, String phone, String code) throws Backend.Reply {
        if (!code.equals(store.smsCodes.get(phone))) throw new Backend.Reply(1, "短信验证码错误");
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String role(JsonObject user) {
        return user.getAsJsonObject("role").get("roleName").getAsString();
    }

    private static boolean has(JsonObject user, String field) {
        return user.has(field) && !user.get(field).isJsonNull() && !user.get(field).getAsString().isEmpty();
    }

    /** A small PNG showing the digits in a 3x5 dot font. */
    private static byte[] picture(String text) {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
                "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111",
                "111101111001111"};
        int scale = 4;
        BufferedImage image = new BufferedImage(text.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xEEEEEE);
        for (int i = 0; i < text.length(); i++) {
            String glyph = font[text.charAt(i) - '0'];
            for (int dot = 0; dot < 15; dot++) {
                if (glyph.charAt(dot) != '1') continue;
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) {
                    image.setRGB((i * 4 + 1 + dot % 3) * scale + dx, (1 + dot / 3) * scale + dy, 0x3355AA);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
