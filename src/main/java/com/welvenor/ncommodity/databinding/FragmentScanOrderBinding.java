/*
 * Gives typed access to the views of the fragment_scan_order layout as final fields: a search
 * EditText, a search TextView, a MyXRecyclerView and the LinearLayout root. Static inflate and
 * bind factories create instances. The plain factories pass the default binding component to the
 * deprecated overloads. Those overloads reach the data binding library through inflateInternal or
 * ViewDataBinding.bind with that layout id. Nothing here has a bindable value, so the subclass
 * only caches the views and never writes to them.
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

/**
 * Holds the plate search row and the order list of fragment_scan_order. No bindable variables are declared.
 */
public abstract class FragmentScanOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MyXRecyclerView xrvData;

  protected FragmentScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LinearLayout llContent,
      TextView tvSearch,
      MyXRecyclerView xrvData) {
    // The subclass passes a local field count of 0, so no observable fields are watched for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.tvSearch = tvSearch;
    this.xrvData = xrvData;
  }

  @NonNull
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentScanOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_order, null, false, component);
  }

  public static FragmentScanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanOrderBinding)bind(component, view, R.layout.fragment_scan_order);
  }
}
