/*
 * Hides or toggles the soft keyboard through InputMethodManager.
 */
package com.welvenor.baselib.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request targets the window that view is attached to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Toggles the soft keyboard: hides it when shown. */
    public static void hideShowKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // No show flags and HIDE_NOT_ALWAYS: a keyboard that was shown with SHOW_FORCED is left
        // open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
