/*
 * Shows short toasts on the main thread from any thread, using the application context.
 */
package com.welvenor.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welvenor.baselib.ui.MApplication;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            // Another thread reposts the call to the main looper, where the first branch then
            // runs.
            new Handler(Looper.getMainLooper()).post(() -> showShort(text));
        }
    }

    public static void showShort(int resId) {
        showShort(MApplication.getAppContext().getText(resId));
    }
}
