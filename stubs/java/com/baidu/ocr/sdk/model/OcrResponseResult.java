// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.OcrResponseResult): a recognition answer as the
// service's JSON text.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
