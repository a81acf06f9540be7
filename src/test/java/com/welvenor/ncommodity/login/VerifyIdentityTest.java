/*
 * Drives VerifyIdentityActivity for the driver, owner and dispatcher roles under Robolectric. The
 * user helper signs a role in with a chosen certification status and caches it, open starts the
 * screen and waits for its token flag, and capture simulates a camera shot whose OCR text is
 * written to a sidecar file. Submissions are checked on the backend's user row, and uploads on the
 * store's files map. Camera and storage permissions are granted before each test, so slot taps go
 * straight to the camera.
 */
package com.welvenor.ncommodity.login;

import static com.welvenor.ncommodity.login.AccountsTest.click;
import static com.welvenor.ncommodity.login.AccountsTest.toast;
import static com.welvenor.ncommodity.login.AccountsTest.type;
import static com.welvenor.ncommodity.login.AccountsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.login.LoginHomeActivity;
import com.welvenor.ncommodity.ui.login.VerifyIdentityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

/** Identity verification: camera, OCR, upload and submit for each role; resubmit; read-only under review. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {
    /**
     * Canned OCR replies keyed by field label: the ID front gives the name and ID number shown on
     * screen, and the ID back gives no fields.
     */
    private static final String ID_FRONT = "{\"words_result\":{\"姓名\":{\"words\":\"张三\"},"
            + "\"公民身份号码\":{\"words\":\"110101199001011234\"},\"住址\":{\"words\":\"北京市东城区\"}},\"image_status\":\"normal\"}";
    private static final String ID_BACK = "{\"words_result\":{},\"image_status\":\"normal\"}";
    /**
     * The driving-licence reply supplies D123456, which appears in tv_license and in the submitted
     * drivingLicenceNumber.
     */
    private static final String DRIVING = "{\"words_result\":{\"姓名\":{\"words\":\"张三\"},\"证号\":{\"words\":\"D123456\"}}}";
    /**
     * The business-licence reply supplies the credit code and company name that the owner's
     * submission stores.
     */
    private static final String BUSINESS = "{\"words_result\":{\"社会信用代码\":{\"words\":\"91110000X\"},"
            + "\"单位名称\":{\"words\":\"运达商贸\"},\"经营范围\":{\"words\":\"煤炭\"},\"地址\":{\"words\":\"太原\"}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = TestApp.backend();

    @Before
    public void allowCamera() {
        // Granting the camera and storage permissions before each test means tapping a slot starts
        // CameraActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A signed-in user of this role whose verification has the given status (and maybe an ID on record). */
    private JsonObject user(String role, int status, boolean submitted) {
        // The returned object is the signed-in user's backend row, so later reads show what a
        // submission wrote.
        JsonObject user = TestApp.signIn(backend, role);
        // The same status fills both certification fields; tests use 0 with no data for a fresh
        // user, 0 with data for under review, and 2 with data for a refused submission.
        user.addProperty("personalCertificate", status);
        user.addProperty("enterpriseCertification", status);
        if (submitted) {
            user.addProperty("realName", "张三");
            user.addProperty("idNumber", "110101199001011234");
            JsonArray files = new JsonArray();
            // Four attachment records, the identity and driving-licence front and back, with ids
            // formed by joining type and imgType, such as identityfront.
            for (String[] f : new String[][]{{"identity", "front"}, {"identity", "back"}, {"drivers", "front"}, {"drivers", "back"}}) {
                JsonObject file = new JsonObject();
                file.addProperty("type", f[0]);
                file.addProperty("imgType", f[1]);
                file.addProperty("url", backend.baseUrl() + "file/get?id=" + f[0] + f[1]);
                files.add(file);
            }
            user.add("userAttachments", files);
        }
        // The cache gets a UserInfo parsed from the row, so the screen opens with this status and
        // data.
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        return user;
    }

    private VerifyIdentityActivity open(String role) {
        VerifyIdentityActivity verify = TestApp.start(VerifyIdentityActivity.class,
                new Intent(app, VerifyIdentityActivity.class).putExtra("role_type", role));
        // Capturing only starts once the screen reports that it has its token.
        waitFor(verify::getHasGotToken);
        return verify;
    }

    /**
     * Taps a picture slot; the camera takes a picture the OCR reads as ocrJson (null: unreadable); then waits for the
     * upload to show the slot's delete icon (del, 0: no wait).
     */
    private void capture(Activity verify, int slot, int del, String ocrJson) throws Exception {
        click(verify, slot);
        ShadowActivity.IntentForResult shot;
        // Other for-result starts are skipped until the CameraActivity request turns up.
        do {
            shot = shadowOf(verify).getNextStartedActivityForResult();
        } while (!shot.intent.getComponent().getClassName().equals(CameraActivity.class.getName()));
        if (ocrJson != null) {
            // The OCR text goes in a .txt file named after the camera's output path; with null no
            // file is written, which the failure tests pair with the recognition-error toasts.
            File text = new File(shot.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH) + ".txt");
            Files.write(text.toPath(), ocrJson.getBytes(StandardCharsets.UTF_8));
        }
        // The real CameraActivity is built from the request, and its result code and intent are
        // fed back to the verification screen.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot.intent).create().get();
        shadowOf(verify).receiveResult(shot.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestApp.idle();
        // A del of 0 skips waiting, which the failure tests need because no delete icon ever
        // appears.
        if (del != 0) waitFor(() -> verify.findViewById(del).getVisibility() == android.view.View.VISIBLE);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void driverVerifiesAfterLogin() throws Exception {
        JsonObject user = user("py_driver_user", 0, false);
        // A login screen is opened first so the test can check that the submission finishes it.
        LoginHomeActivity login = TestApp.start(LoginHomeActivity.class, new Intent(app, LoginHomeActivity.class));
        VerifyIdentityActivity verify = open("py_driver_user");
        capture(verify, R.id.ll_id_positive, R.id.iv_id_front_del, ID_FRONT);
        assertEquals("张三", text(verify, R.id.tv_name));
        capture(verify, R.id.ll_id_negative, R.id.iv_id_back_del, ID_BACK);
        capture(verify, R.id.ll_driver_positive, R.id.iv_driver_front_del, DRIVING);
        assertEquals("D123456", text(verify, R.id.tv_license));
        capture(verify, R.id.ll_driver_negative, R.id.iv_driver_back_del, "{}");
        click(verify, R.id.tv_commit);
        waitFor(verify::isFinishing);
        assertEquals("认证提交成功", toast());
        assertTrue(login.isFinishing());
        // started() skips other queued intents to find the main screen.
        assertTrue(AccountsTest.started(MainActivity.class));
        assertEquals("110101199001011234", user.get("idNumber").getAsString());
        assertEquals("D123456", user.get("drivingLicenceNumber").getAsString());
        // All four driver pictures become attachments on the user row.
        assertEquals(4, user.getAsJsonArray("userAttachments").size());
        assertTrue(backend.store.files.containsKey(
                user.getAsJsonArray("userAttachments").get(3).getAsJsonObject().get("url").getAsString().replaceAll(".*=", "")));
    }

    @Test
    public void ownerAndDispatcherVerify() throws Exception {
        JsonObject owner = user("py_com_user", 0, false);
        VerifyIdentityActivity verify = open("py_com_user");
        capture(verify, R.id.ll_id_positive, R.id.iv_id_front_del, ID_FRONT);
        capture(verify, R.id.ll_id_negative, R.id.iv_id_back_del, ID_BACK);
        capture(verify, R.id.ll_license, R.id.iv_license_del, BUSINESS);
        assertEquals("运达商贸", text(verify, R.id.tv_company_name));
        // The other-qualification slot gets no OCR text and still shows its delete icon once the
        // upload finishes.
        capture(verify, R.id.ll_license_two, R.id.iv_iv_other_del, null);
        // Only one camera request may be made for this slot.
        assertNull("one camera for the other qualification", shadowOf(verify).peekNextStartedActivityForResult());
        click(verify, R.id.tv_commit);
        waitFor(verify::isFinishing);
        assertEquals("运达商贸", owner.get("companyName").getAsString());
        assertEquals("91110000X", owner.get("qualificationCertificateNo").getAsString());
        // Each company picture list gets exactly one image.
        assertEquals(1, owner.getAsJsonObject("companyProfile").getAsJsonArray("companyImageList").size());
        assertEquals(1, owner.getAsJsonObject("companyProfile").getAsJsonArray("companyOtherImageList").size());

        // The dispatcher needs only the two ID sides, so the submission carries two attachments.
        JsonObject dispatcher = user("py_middleman", 0, false);
        verify = open("py_middleman");
        capture(verify, R.id.ll_id_positive, R.id.iv_id_front_del, ID_FRONT);
        capture(verify, R.id.ll_id_negative, R.id.iv_id_back_del, ID_BACK);
        click(verify, R.id.tv_commit);
        waitFor(verify::isFinishing);
        assertEquals("张三", dispatcher.get("realName").getAsString());
        assertEquals(2, dispatcher.getAsJsonArray("userAttachments").size());
    }

    @Test
    public void resubmitAfterRefusal() throws Exception {
        JsonObject user = user("py_driver_user", 2, true);
        VerifyIdentityActivity verify = open("py_driver_user");
        // Status 2 with data on record gives the resubmit label, with the name prefilled and
        // editable.
        assertEquals("重新提交", text(verify, R.id.tv_commit));
        assertEquals("张三", text(verify, R.id.tv_name));
        type(verify, R.id.tv_name, "张四");
        click(verify, R.id.tv_commit);
        waitFor(verify::isFinishing);
        assertEquals("张四", user.get("realName").getAsString());
        // Resubmission resets personalCertificate to 0.
        assertEquals(0, user.get("personalCertificate").getAsInt());
    }

    @Test
    public void readOnlyUnderReview() throws Exception {
        JsonObject user = user("py_driver_user", 0, true);
        VerifyIdentityActivity verify = open("py_driver_user");
        assertEquals("审核中", text(verify, R.id.tv_commit));
        // Under review, the fields cannot take focus, and the commit button neither closes the
        // screen nor changes the row.
        assertFalse(verify.findViewById(R.id.tv_card_num).isFocusable());
        click(verify, R.id.tv_commit);
        TestApp.idle();
        assertFalse(verify.isFinishing());
        assertEquals("张三", user.get("realName").getAsString());
    }

    @Test
    public void failedScansAndUploads() throws Exception {
        user("py_com_user", 0, false);
        VerifyIdentityActivity verify = open("py_com_user");
        // A business licence with no OCR text gives the recognition-failure toast.
        capture(verify, R.id.ll_license, 0, null);
        assertEquals("识别失败,请调整后重新识别", toast());
        capture(verify, R.id.ll_id_positive, 0, null);
        // An ID side with no OCR text gives a different toast, carrying the recognizer's error
        // code.
        assertEquals("[216630] recognize error", toast());
        // Readable OCR with expired tokens makes the upload fail with a 401 toast, so no file is
        // stored.
        backend.store.expireTokens();
        capture(verify, R.id.ll_id_positive, 0, ID_FRONT);
        waitFor(() -> toast().contains("401"));
        assertEquals(0, backend.store.files.size());
        click(verify, R.id.tv_commit);
        // Submitting without the ID front is refused before any request, so idNumber stays unset.
        assertEquals("请扫描法人身份证正面照", toast());
        assertFalse(verify.isFinishing());
        assertNull(backend.store.users.values().iterator().next().get("idNumber"));
    }

    @Test
    public void unreadableDrivingLicenceIsTold() throws Exception {
        user("py_driver_user", 0, false);
        VerifyIdentityActivity verify = open("py_driver_user");
        capture(verify, R.id.ll_driver_positive, 0, null);
        assertEquals("识别失败,请调整后重新识别", toast());
        // An unreadable driving licence is reported and nothing is uploaded.
        assertEquals(0, backend.store.files.size());
    }
}
