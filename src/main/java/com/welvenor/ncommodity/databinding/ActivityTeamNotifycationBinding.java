/*
 * Declares typed, non-null references to the views of the team notification layout, plus static
 * factories that either inflate that layout or wrap an already inflated view. Each factory without
 * a component argument passes the library's default component to its deprecated twin. That twin
 * hands R.layout.activity_team_notifycation to ViewDataBinding, and the concrete subclass then
 * fills the four fields through the protected constructor.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityTeamNotifycationBinding extends ViewDataBinding {
    @NonNull
    public final Header header;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final View topView;

    @NonNull
    public final MyXRecyclerView xrvData;

    /**
     * Called by the concrete subclass once it has located each view. _localFieldCount tells the
     * base class how many observable fields to watch.
     */
    protected ActivityTeamNotifycationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Header header, LinearLayout llContent, View topView, MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llContent = llContent;
        this.topView = topView;
        this.xrvData = xrvData;
    }

    @NonNull
    public static ActivityTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the new views
        // are not added to it.
        return ViewDataBinding.<ActivityTeamNotifycationBinding>inflateInternal(inflater, R.layout.activity_team_notifycation, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent, so the root view gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ActivityTeamNotifycationBinding>inflateInternal(inflater, R.layout.activity_team_notifycation, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityTeamNotifycationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamNotifycationBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The base bind resolves the view against this layout id. The cast assumes the view was
        // inflated from that layout.
        return (ActivityTeamNotifycationBinding)bind(_bindingComponent, view, R.layout.activity_team_notifycation);
    }
}
