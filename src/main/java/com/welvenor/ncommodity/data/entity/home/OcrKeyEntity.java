/*
 * Holds an OCR key pair. Nothing here sets either field, so both stay null until the object is
 * filled from outside.
 */
package com.welvenor.ncommodity.data.entity.home;

/**
 * OCR API key pair, as the server returns it.
 */
public class OcrKeyEntity {

    private String apiKey;
    private String secretKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
