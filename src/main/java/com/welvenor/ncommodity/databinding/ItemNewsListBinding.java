/*
 * Declares the card view, the image view and the three text views of the item_news_list layout,
 * together with a bindable WebContentEntity, and leaves setItem to a concrete subclass. The static
 * inflate and bind overloads all resolve to that layout resource. The forms without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated forms that accept one.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.WebContentEntity;

public abstract class ItemNewsListBinding extends ViewDataBinding {
  /**
   * The CardView is the layout's root, so this field and the binding's root view are the same
   * view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Holds the item last given to setItem; getItem hands back this same reference, which is null
   * before the first call.
   */
  @Bindable
  protected WebContentEntity mItem;

  /**
   * Views come already located in the inflated layout and are final, so each field names one view
   * for the binding's lifetime.
   */
  protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView9, TextView textView33, TextView textView34,
      TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView9 = imageView9;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  public abstract void setItem(@Nullable WebContentEntity item);

  @Nullable
  public WebContentEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is not attached.
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, component);
  }

  public static ItemNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one, naming item_news_list as its layout and
    // casting the result.
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
}
