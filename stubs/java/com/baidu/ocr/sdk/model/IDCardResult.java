// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.IDCardResult): the fields of an ID card answer, read
// from the service's JSON ("words_result" keyed by the card's field names, and "image_status").
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

public class IDCardResult {
    private final Word name;
    private final Word idNumber;
    private final Word address;
    private final String imageStatus;

    /**
     * Reads only the name, ID number and address. The SDK's IDCardResult also gives the gender,
     * birth date, ethnicity and the back side's fields.
     */
    public IDCardResult(JSONObject json) {
        JSONObject words = json.optJSONObject("words_result");
        name = word(words, "姓名");
        idNumber = word(words, "公民身份号码");
        address = word(words, "住址");
        imageStatus = json.optString("image_status");
    }

    private static Word word(JSONObject words, String key) {
        JSONObject field = words == null ? null : words.optJSONObject(key);
        return field == null ? null : new Word(field.optString("words"));
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    public String getImageStatus() {
        return imageStatus;
    }
}
