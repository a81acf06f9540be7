/*
 * Declares the typed handle for the item_commodity_order row: fourteen view references, a
 * CustomOrderDetailEntity item and a click listener, the last two marked @Bindable.
 * ItemCommodityOrderBindingImpl writes entity data into textView, textView1, textView5, textView6,
 * textView7 and tvTag, and also sets visibility on textView6 and tvTag. cbEdit, imageView, ivDash,
 * ivStart, textView2, textView38, textView4 and textView8 are found only by id and left for
 * callers to use. Instances come from the inflate overloads or from bind on an existing row view.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public abstract class ItemCommodityOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as LinearLayout; the subclass finds it through R.id.textView38.
   */
  @NonNull
  public final LinearLayout textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTag;

  /**
   * Set only through setItem and null until then; getItem returns it unchanged.
   */
  @Bindable
  protected CustomOrderDetailEntity mItem;

  /**
   * getDoClick returns whatever setDoClick last stored, or null.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * The subclass passes views picked by binding index, so its casts must follow this exact
   * parameter order or views would land in the wrong fields.
   */
  protected ItemCommodityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEdit, ImageView imageView, ImageView ivDash, ImageView ivStart,
      TextView textView, TextView textView1, TextView textView2, LinearLayout textView38,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEdit = cbEdit;
    this.imageView = imageView;
    this.ivDash = ivDash;
    this.ivStart = ivStart;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable CustomOrderDetailEntity Item);

  @Nullable
  public CustomOrderDetailEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener DoClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityOrderBinding>inflateInternal(inflater, R.layout.item_commodity_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default; there is no parent and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityOrderBinding>inflateInternal(inflater, R.layout.item_commodity_order, null, false, component);
  }

  /**
   * The view must come from item_commodity_order, because the result is cast to this type.
   */
  public static ItemCommodityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommodityOrderBinding)bind(component, view, R.layout.item_commodity_order);
  }
}
