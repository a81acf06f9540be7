/*
 * Watches a set of inputs. After every text change in any of them, it rechecks them all and
 * enables the button only when none is empty.
 */
package com.welvenor.baselib.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps a button enabled only while every one of the given inputs holds some text.
 */
public class InputListenView implements TextWatcher {
    private final TextView button;
    private final EditText[] inputs;

    public InputListenView(TextView button, EditText... inputs) {
        this.button = button;
        this.inputs = inputs;
        for (EditText input : inputs) {
            input.addTextChangedListener(this);
        }
        // Sets the starting state before any typing; the Editable argument is never read, so null
        // is fine.
        afterTextChanged(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = true;
        // With no inputs the loop never runs and the button ends up enabled; once one input is
        // empty, && skips the rest.
        for (EditText input : inputs) {
            filled = filled && !TextUtils.isEmpty(input.getText());
        }
        button.setEnabled(filled);
    }
}
