// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR), the cloud recognition service, which can't be had
// here.
//
// The answer to a picture is read from a text file beside it: "<picture path>.txt", holding the JSON
// the service would answer (UTF-8):
//   ID card:      {"words_result": {"姓名": {"words": "..."}, "公民身份号码": {"words": "..."},
//                                   "住址": {"words": "..."}}, "image_status": "normal"}
//   bank card:    {"result": {"bank_card_number": "...", "bank_name": "...", "bank_card_type": 1}}
//   vehicle licence / driving licence / business licence: any JSON, handed back as getJsonRes().
// Without that file the call ends in onError(216630 "recognize error"); unreadable JSON gives 283505.
// A token is granted for any non-empty API key and secret key (else 283501); recognition before a
// token gives 110. Listeners are called before the call returns.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    /**
     * Set by a granted token and never cleared, so in this stub the token never lapses and error
     * 110 comes only before the first grant. Baidu's access tokens carry an expiry.
     */
    private String license;

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak,
                                        String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            listener.onError(new OCRError(283501, "Get access token failed: empty API key or secret key"));
            return;
        }
        license = ak;
        listener.onResult(new AccessToken());
    }

    /** The licence the token was granted for (its API key); null before a token. */
    public String getLicense() {
        return license;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        JSONObject json = answer(params.getImageFile(), listener);
        if (json != null) {
            listener.onResult(new IDCardResult(json));
        }
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        JSONObject json = answer(params.getImageFile(), listener);
        if (json != null) {
            listener.onResult(new BankCardResult(json.toString(), json));
        }
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeJson(params, listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeJson(params, listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeJson(params, listener);
    }

    private void recognizeJson(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        JSONObject json = answer(params.getImageFile(), listener);
        if (json != null) {
            listener.onResult(new OcrResponseResult(json.toString()));
        }
    }

    /** The service's JSON answer for the picture, or null after reporting the error to the listener. */
    private JSONObject answer(File image, OnResultListener<?> listener) {
        if (license == null) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return null;
        }
        File text = new File(image.getPath() + ".txt");
        if (!text.isFile()) {
            listener.onError(new OCRError(216630, "recognize error"));
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            listener.onError(new OCRError(283505, "Server illegal response " + e.getMessage()));
            return null;
        }
    }
}
