// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.BankCardResult): a bank card answer, read from the
// service's JSON ("result": bank_card_number, bank_name, bank_card_type 0 unknown / 1 debit / 2 credit).
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

public class BankCardResult extends OcrResponseResult {
    public enum BankCardType { Unknown, Debit, Credit }

    private final String bankCardNumber;
    private final String bankName;
    private final BankCardType bankCardType;

    public BankCardResult(String jsonRes, JSONObject json) {
        super(jsonRes);
        JSONObject result = json.optJSONObject("result");
        if (result == null) {
            result = new JSONObject();
        }
        bankCardNumber = result.optString("bank_card_number");
        bankName = result.optString("bank_name");
        int type = result.optInt("bank_card_type");
        bankCardType = type == 1 ? BankCardType.Debit : type == 2 ? BankCardType.Credit : BankCardType.Unknown;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }
}
