/*
 * Declares the abstract binding for the item_team_member_record layout. It exposes an avatar and
 * three text views, plus a bindable DriverRecordEntity and a click listener. The inflate overloads
 * without a component pass DataBindingUtil's default component on to deprecated overloads. Those
 * overloads inflate R.layout.item_team_member_record via ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated view. A subclass must implement setItem and setDoClick to store the
 * values and schedule the view updates.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity;

public abstract class ItemTeamMemberRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * A third text view, which the member bindings lack. It receives its value through the
     * implementing subclass.
     */
    @NonNull
    public final TextView textView32;
    /**
     * Returned by getItem as it stands; only the subclass setter writes it, and null is allowed.
     */
    @Bindable
    protected DriverRecordEntity mItem;
    @Bindable
    protected View.OnClickListener mDoClick;

    /**
     * The views are assigned in the order the subclass passes them, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ItemTeamMemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imageView8, TextView textView30, TextView textView31, TextView textView32) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
    }

    public abstract void setItem(@Nullable DriverRecordEntity item);

    @Nullable
    public DriverRecordEntity getItem() {
        return mItem;
    }

    public abstract void setDoClick(@Nullable View.OnClickListener doClick);

    @Nullable
    public View.OnClickListener getDoClick() {
        return mDoClick;
    }

    @NonNull
    public static ItemTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // With attachToRoot false, root provides only layout parameters and the inflated root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamMemberRecordBinding>inflateInternal(inflater, R.layout.item_team_member_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout parameters are applied and the caller
        // attaches the root view.
        return ViewDataBinding.<ItemTeamMemberRecordBinding>inflateInternal(inflater, R.layout.item_team_member_record, null, false, component);
    }

    public static ItemTeamMemberRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamMemberRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from item_team_member_record, since bind
        // resolves the binding class from that layout id.
        return (ItemTeamMemberRecordBinding)bind(component, view, R.layout.item_team_member_record);
    }
}
