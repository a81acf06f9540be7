/*
 * Wraps the OCR SDK instance from OCR.getInstance in static calls that each take a picture path
 * and report one string. The three licence calls share params, which attaches the file, and
 * jsonListener, which forwards the raw JSON on success. The bank card call builds its own params
 * type and listener to format three fields. Success and failure both arrive through the one
 * onResult, so the callback alone doesn't tell an error message from a result.
 */
package com.welvenor.ncommodity.widget.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Runs Baidu OCR on a picture file. The licences answer with the service's raw JSON; the bank card
 * answers with "卡号：…\n类型：…\n发卡行：…". A recognition error answers with its message.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recVehicleLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeVehicleLicense(params(filePath), jsonListener(listener));
    }

    public static void recDrivingLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeDrivingLicense(params(filePath), jsonListener(listener));
    }

    public static void recBusinessLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBusinessLicense(params(filePath), jsonListener(listener));
    }

    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // The card type is printed through name(), as the enum constant's name, while the
                // number and bank appear as the SDK returned them, one per line.
                listener.onResult(String.format("卡号：%s\n类型：%s\n发卡行：%s",
                        result.getBankCardNumber(), result.getBankCardType().name(), result.getBankName()));
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    private static OcrRequestParams params(String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        return param;
    }

    /**
     * Shared by the licence calls, which differ only in which recognize method the SDK runs; the
     * JSON is handed on unparsed.
     */
    private static OnResultListener<OcrResponseResult> jsonListener(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        };
    }
}
