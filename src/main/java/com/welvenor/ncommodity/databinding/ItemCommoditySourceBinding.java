/*
 * Declares the typed handle for the item_commodity_source row: fourteen view references and a
 * @Bindable CustomSourceDetailEntity item whose setter the concrete subclass must supply. Callers
 * get an instance from one of four inflate overloads, which differ only in parent handling and in
 * which data binding component they use. Callers can also use bind on a view already inflated from
 * that layout. Every route passes R.layout.item_commodity_source to the ViewDataBinding helpers,
 * so a view handed to bind must come from that layout for the cast to succeed.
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
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity;

public abstract class ItemCommoditySourceBinding extends ViewDataBinding {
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
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as LinearLayout, unlike the TextView fields around it.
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

  /**
   * Holds the last entity passed to setItem and stays null until then; getItem returns it as
   * stored.
   */
  @Bindable
  protected CustomSourceDetailEntity mItem;

  /**
   * The subclass passes the views in this parameter order, and each one is assigned to the field
   * of the same name. The references never change afterwards.
   */
  protected ItemCommoditySourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEdit, ImageView imageView, ImageView ivDash, ImageView ivStart, TextView textView,
      TextView textView1, TextView textView18, TextView textView2, LinearLayout textView38,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEdit = cbEdit;
    this.imageView = imageView;
    this.ivDash = ivDash;
    this.ivStart = ivStart;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable CustomSourceDetailEntity Item);

  @Nullable
  public CustomSourceDetailEntity getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCommoditySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommoditySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditySourceBinding>inflateInternal(inflater, R.layout.item_commodity_source, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemCommoditySourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemCommoditySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditySourceBinding>inflateInternal(inflater, R.layout.item_commodity_source, null, false, component);
  }

  /**
   * The view must come from item_commodity_source, because the result is cast to this type.
   */
  public static ItemCommoditySourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommoditySourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommoditySourceBinding)bind(component, view, R.layout.item_commodity_source);
  }
}
