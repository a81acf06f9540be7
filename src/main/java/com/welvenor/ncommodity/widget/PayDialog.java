/*
 * Collects a pay password in a bottom sheet built on MyBaseDialog. show is redirected to
 * showBottom, and setMoney fills the amount line. A text watcher on the password field fires once
 * the length reaches PASSWORD_LENGTH. The dialog is dismissed before the callback runs, and the
 * field keeps its six digits until clearPasswordText empties it.
 */
package com.welvenor.ncommodity.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenor.ncommodity.R;

/**
 * Bottom sheet asking for the 6-digit pay password. The sixth digit closes it and hands the plain
 * password to the callback; callers hash it themselves.
 */
public class PayDialog extends MyBaseDialog {

    private static final int PASSWORD_LENGTH = 6;

    private final TextView tvMoney;
    private final EditText etPassword;
    private PasswordCallback passwordCallback;

    public PayDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null, false);
        setContentView(view);
        tvMoney = view.findViewById(R.id.tv_money);
        etPassword = view.findViewById(R.id.et_pay_password);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is for exact length, so it fires as the sixth digit arrives. Emptying
                // through clearPasswordText also passes through here, but at length 0 it does
                // nothing.
                if (s.length() == PASSWORD_LENGTH) {
                    dismiss();
                    if (passwordCallback != null) {
                        passwordCallback.callback(s.toString());
                    }
                }
            }
        });
    }

    public void setMoney(String money) {
        // The ¥ sign is added here, so callers pass only the amount: "12.50" shows as ¥12.50.
        tvMoney.setText("¥" + money);
    }

    public void setPasswordCallback(PasswordCallback passwordCallback) {
        this.passwordCallback = passwordCallback;
    }

    public void clearPasswordText() {
        etPassword.setText("");
    }

    @Override
    public void show() {
        showBottom();
    }

    public interface PasswordCallback {
        void callback(String password);
    }
}
