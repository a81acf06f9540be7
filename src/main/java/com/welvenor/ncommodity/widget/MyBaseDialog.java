/*
 * Wraps a caller-built view in a title-less dialog through getDialog. The inherited show keeps the
 * platform's centred placement, while showBottom restyles the window and then shows it.
 */
package com.welvenor.ncommodity.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog around a view the caller inflated, shown centred or as a full-width bottom sheet.
 */
public class MyBaseDialog extends Dialog {

    public MyBaseDialog(Context context) {
        super(context);
    }

    public static MyBaseDialog getDialog(Context context, View view) {
        MyBaseDialog dialog = new MyBaseDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    public void showBottom() {
        Window window = getWindow();
        // The transparent background leaves only the layout's own background visible, and the
        // width fills the screen while the height wraps the content. Without a window, the dialog
        // still shows with default placement.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }
}
