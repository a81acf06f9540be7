/*
 * Exposes the transfer layout's views as public final fields, so callers can reach its four
 * EditText fields, two TextView fields and the top view without lookups. Every static inflate and
 * bind method ends in ViewDataBinding with R.layout.activity_transfer. The library then builds the
 * concrete subclass, which fills the seven fields through the protected constructor in its
 * parameter order.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ActivityTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCommit;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must pass the
     * views in that order. Swapping two same-typed views here would silently cross-wire the
     * fields.
     */
    protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAmount, EditText etName, EditText etPhone, EditText etRemark, View topView,
        TextView tvBalance, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.topView = topView;
        this.tvBalance = tvBalance;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_transfer, because the cast in the two-argument
        // overload relies on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityTransferBinding)bind(_bindingComponent, view, R.layout.activity_transfer);
    }
}
