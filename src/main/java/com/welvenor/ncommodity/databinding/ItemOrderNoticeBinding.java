/*
 * Base binding for the item_order_notice layout, holding its card, four text views and a marker
 * view together with the bound OrderNoticeEntity. Static inflate overloads create the layout, with
 * or without a parent, and the bind overloads wrap a view that was inflated elsewhere. The
 * overloads that lack a component pass DataBindingUtil's default one to the deprecated versions
 * that take a component. Filling the views from the entity is left to the subclass through
 * setItem.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.OrderNoticeEntity;

public abstract class ItemOrderNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a plain View rather than a TextView; the subclass only toggles its visibility from the
   * entity's read state.
   */
  @NonNull
  public final View viewMessage;

  @Bindable
  protected OrderNoticeEntity mItem;

  /**
   * The fields are assigned once here and are final, so the view references never change for the
   * life of the binding.
   */
  protected ItemOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView36, TextView tvContent, TextView tvTime, TextView tvTitle,
      View viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView36 = textView36;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMessage = viewMessage;
  }

  public abstract void setItem(@Nullable OrderNoticeEntity item);

  @Nullable
  public OrderNoticeEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_notice and returns the binding that the
    // data-binding mapper creates for it.
    return ViewDataBinding.<ItemOrderNoticeBinding>inflateInternal(inflater, R.layout.item_order_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNoticeBinding>inflateInternal(inflater, R.layout.item_order_notice, null, false, component);
  }

  public static ItemOrderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding class.
    return (ItemOrderNoticeBinding)bind(component, view, R.layout.item_order_notice);
  }
}
