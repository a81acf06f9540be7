// Stand-in for Baidu OCR UI (com.baidu.ocr.ui.camera.CameraNativeHelper): loads the native image
// quality checker. There is no native library here and the stand-in camera checks nothing, so init
// succeeds (the callback only hears of errors) and release frees nothing.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
