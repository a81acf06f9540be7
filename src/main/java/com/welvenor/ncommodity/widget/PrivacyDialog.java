/*
 * Shows dialog_privacy through data binding and can't be cancelled by the back key or an outside
 * tap. All four clickable texts go to onClick, which matches on the view id. The register and
 * privacy links leave the dialog showing, while no and yes dismiss it before calling the listener.
 */
package com.welvenor.ncommodity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.databinding.DialogPrivacyBinding;

/**
 * First-run consent dialog. The two agreement texts and the two buttons hand on to the listener;
 * agree and disagree also close the dialog.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null, since onClick calls it with no check.
     */
    private final DialogClickListener listener;

    public PrivacyDialog(Context context, DialogClickListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_privacy, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.tvRegister.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_register) {
            // The dialog stays showing here; only tv_no and tv_yes ever dismiss it.
            listener.clickRegister(getContext());
        } else if (id == R.id.tv_privacy) {
            listener.clickPrivacy(getContext());
        } else if (id == R.id.tv_no) {
            dismiss();
            listener.clickNo(getContext());
        } else if (id == R.id.tv_yes) {
            dismiss();
            listener.clickYes(getContext());
        }
    }

    public interface DialogClickListener {
        void clickNo(Context context);

        void clickYes(Context context);

        void clickRegister(Context context);

        void clickPrivacy(Context context);
    }
}
