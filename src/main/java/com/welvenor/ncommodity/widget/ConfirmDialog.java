/*
 * Builds a title-less question dialog from dialog_confirm, with chained setters that each return
 * the dialog. Both buttons dismiss first and only then call the stored listener, so whatever the
 * listener opens appears after this dialog is gone. The click handlers read the listener fields at
 * tap time, so listeners can be set or replaced at any point before the tap.
 */
package com.welvenor.ncommodity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvenor.ncommodity.R;

/**
 * A two-button question. Either button closes the dialog and then runs its listener, if set.
 */
public class ConfirmDialog extends Dialog {

    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    /**
     * Null means a confirm tap only closes the dialog; the cancel listener follows the same rule.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false);
        setContentView(view);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }

    public ConfirmDialog setContentText(String text) {
        tvContent.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        tvCancel.setText(text);
        return this;
    }

    /**
     * Gives the cancel button the confirm button's highlight colour, for dialogs whose cancel slot
     * holds the action.
     */
    public ConfirmDialog setCancelTextColor() {
        // Copies the whole ColorStateList, so the confirm button's pressed and disabled colours
        // carry over as well as its normal colour.
        tvCancel.setTextColor(tvConfirm.getTextColors());
        return this;
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public ConfirmDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
