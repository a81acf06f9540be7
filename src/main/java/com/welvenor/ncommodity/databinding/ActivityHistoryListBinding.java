/*
 * Gives typed access to the four views of the history-list layout, with static inflate and bind
 * methods keyed to R.layout.activity_history_list. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind. A concrete subclass supplies the views once, in the constructor, and
 * the fields stay fixed after that.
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

/**
 * Holds the views of R.layout.activity_history_list. The layout has no variables; llContent is the
 * root, which the screen passes as parent when it inflates the list header.
 */
public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Stores views that the concrete subclass found and cast. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llContent, View topView, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the global default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and if attachToRoot is true the inflated views are also added
    // to it; either way the binding is returned.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: XML layout params on the root apply only after it is added to a
    // container.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  public static ActivityHistoryListBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding on view or creates one; the cast only succeeds for a root
    // inflated from this layout.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
