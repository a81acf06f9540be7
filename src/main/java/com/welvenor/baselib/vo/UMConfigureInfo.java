/*
 * One shared settings object with no values; get always returns the same instance, created when
 * the class loads.
 */
package com.welvenor.baselib.vo;

/**
 * Analytics settings handed to MApplication. No analytics library is served here, so it holds no
 * values.
 */
public class UMConfigureInfo {
    private static final UMConfigureInfo INSTANCE = new UMConfigureInfo();

    public static UMConfigureInfo get() {
        return INSTANCE;
    }
}
