/*
 * Declares the abstract binding for the item_team_member layout. It holds an avatar, two text
 * views and a remove text view, together with a bindable DriverDetailEntity and a click listener.
 * Static inflate and bind factories route through DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_team_member. A subclass implements the setters that store the values and trigger
 * view updates.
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
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * The fourth bound view, after the avatar and the two texts. The implementing subclass
     * attaches the doClick listener to it.
     */
    @NonNull
    public final TextView tvRemove;
    /**
     * getItem returns this field as it stands; only the subclass setter assigns it.
     */
    @Bindable
    protected DriverDetailEntity mItem;
    @Bindable
    protected View.OnClickListener mDoClick;

    /**
     * The subclass passes the views in layout order, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView8, TextView textView30, TextView textView31, TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.tvRemove = tvRemove;
    }

    public abstract void setItem(@Nullable DriverDetailEntity item);

    @Nullable
    public DriverDetailEntity getItem() {
        return mItem;
    }

    public abstract void setDoClick(@Nullable View.OnClickListener doClick);

    @Nullable
    public View.OnClickListener getDoClick() {
        return mDoClick;
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // The default component is looked up on each call and handed to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, null, false, component);
    }

    public static ItemTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_team_member, the layout id bind uses to
        // pick the binding class.
        return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
    }
}
