/*
 * Holds the two OCR keys from the server; both have only getters and are set by deserialization.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * OCR API key pair, as the server returns it.
 */
public class OcrKeyBean {

    private String apiKey;
    private String secretKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
