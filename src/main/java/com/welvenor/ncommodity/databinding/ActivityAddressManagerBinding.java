/*
 * Gives typed access to the views of the activity_address_manager layout: the etSearch input, a
 * Header, a top view, the tvAddAddress text and a MyXRecyclerView list. An instance comes either
 * from an inflate overload, which creates the layout, or from bind, which wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, and every overload names the same layout resource. No bindable variables are
 * declared, so a binding only carries view references fixed in the constructor.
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

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Header header;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * A subclass passes in each view it has already found in the inflated hierarchy. The fields are
   * final, so these references stay the same for the life of the binding.
   */
  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, Header header, View topView, TextView tvAddAddress,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.topView = topView;
    this.tvAddAddress = tvAddAddress;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both public paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached, with no parent supplying
    // layout params.
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }

  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_address_manager, since the lookup is made
    // against that layout id.
    return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
