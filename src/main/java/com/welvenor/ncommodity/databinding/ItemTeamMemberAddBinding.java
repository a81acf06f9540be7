/*
 * Declares the abstract binding for the item_team_member_add layout. It holds the avatar view, two
 * text views, the bindable DriverDetailEntity item and a click listener. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate R.layout.item_team_member_add through ViewDataBinding.inflateInternal. bind wraps an
 * existing view in the same way. A subclass supplies the two setters that store values and
 * schedule view updates.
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

public abstract class ItemTeamMemberAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * Read by getItem and written only through the subclass setter, so it holds whatever value was
     * last passed in, null included.
     */
    @Bindable
    protected DriverDetailEntity mItem;
    @Bindable
    protected View.OnClickListener mDoClick;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected ItemTeamMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView8, TextView textView30, TextView textView31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.textView30 = textView30;
        this.textView31 = textView31;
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
    public static ItemTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamMemberAddBinding>inflateInternal(inflater, R.layout.item_team_member_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemTeamMemberAddBinding>inflateInternal(inflater, R.layout.item_team_member_add, null, false, component);
    }

    public static ItemTeamMemberAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamMemberAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_team_member_add, because bind
        // resolves the binding class from that layout id.
        return (ItemTeamMemberAddBinding)bind(component, view, R.layout.item_team_member_add);
    }
}
