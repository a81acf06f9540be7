/*
 * Declares the views of the commodity source list layout as public final fields and supplies
 * static methods that inflate that layout or bind an existing view to it. Every inflate overload
 * ends in inflateInternal with the list layout, and the overloads without a component argument
 * pass DataBindingUtil's default component. The fields are assigned once, in the constructor that
 * a concrete subclass calls with the views it resolved from the layout.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityCommoditySourceListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final com.welvenor.baselib.widget.Header header;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDriverFilter;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvOwnerFilter;

    @NonNull
    public final MyXRecyclerView xrvData;

    /**
     * The local field count goes straight to the base class, and the views are assigned by
     * position, so a subclass must pass them in this parameter order.
     */
    protected ActivityCommoditySourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, com.welvenor.baselib.widget.Header header, LinearLayout llContent,
            LinearLayout llDriverFilter, View topView, TextView tvOption, TextView tvOwnerFilter,
            MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.header = header;
        this.llContent = llContent;
        this.llDriverFilter = llDriverFilter;
        this.topView = topView;
        this.tvOption = tvOption;
        this.tvOwnerFilter = tvOwnerFilter;
        this.xrvData = xrvData;
    }

    /**
     * Delegates with the default binding component; root and attachToRoot have the same meaning as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<ActivityCommoditySourceListBinding>inflateInternal(inflater, R.layout.activity_commodity_source_list, root, attachToRoot, component);

    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {

        return ViewDataBinding.<ActivityCommoditySourceListBinding>inflateInternal(inflater, R.layout.activity_commodity_source_list, null, false, component);

    }

    /**
     * Uses the default binding component for a view already inflated from the list layout.
     */
    @NonNull
    public static ActivityCommoditySourceListBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Returns the binding that the base bind produces for this layout id, cast to this type.
     */
    @Deprecated
    public static ActivityCommoditySourceListBinding bind(@NonNull View view, @Nullable Object component) {

        return (ActivityCommoditySourceListBinding) bind(component, view, R.layout.activity_commodity_source_list);
    }
}
