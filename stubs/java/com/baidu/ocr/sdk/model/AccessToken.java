// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.AccessToken): the token granted for an API key; the
// app only receives it.
package com.baidu.ocr.sdk.model;

/**
 * Carries no token text or expiry here, unlike the SDK's AccessToken.
 */
public class AccessToken {
}
