/*
 * Declares the tvPercent handle and two bindable values, a String and a click listener, for the
 * item_simple_text layout. The subclass implements both setters; each stores its value and
 * schedules a rebind that writes the text to tvPercent and the listener to the row. Instances come
 * from the static inflate methods, which build the layout, or from bind, which wraps an already
 * inflated view.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvenor.ncommodity.R;

/**
 * Binding for one picker row: tvPercent shows the String item; doClick takes the row.
 */
public abstract class ItemSimpleTextBinding extends ViewDataBinding {
  /**
   * Final, and set once from slot 1 by the subclass constructor.
   */
  @NonNull
  public final TextView tvPercent;

  /**
   * Any String, including null; the subclass passes it to tvPercent unchanged.
   */
  @Bindable
  protected String mItem;

  /**
   * Null until setDoClick runs, and a null value here clears the row's listener on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  protected ItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleTextBinding>inflateInternal(inflater, R.layout.item_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root stays detached.
    return ViewDataBinding.<ItemSimpleTextBinding>inflateInternal(inflater, R.layout.item_simple_text, null, false, component);
  }

  public static ItemSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found for the view to this type.
    return (ItemSimpleTextBinding)bind(component, view, R.layout.item_simple_text);
  }
}
