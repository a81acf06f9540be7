/*
 * Declares the binding type for the owner commodity preview layout. It holds final references to
 * the layout's views that have ids, plus two bindable variables, a UserInfo and a
 * PreviewCommodityEntity, whose setters are implemented by the Impl class in this package. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding, always for
 * the activity_preview_owner_commodity layout. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.custom.PreviewCommodityEntity;

public abstract class ActivityPreviewOwnerCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDriverRouter;

  @NonNull
  public final ConstraintLayout clOwnerRouter;

  @NonNull
  public final ImageView driverImageView;

  @NonNull
  public final TextView driverTextView;

  @NonNull
  public final TextView drivierTextView1;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivDriverDash;

  @NonNull
  public final ImageView ivDriverStart;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llDriverCarriageInfo;

  @NonNull
  public final LinearLayout llSourceContact;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View topView;

  /**
   * getUser reads this field and the subclass setter writes it, also marking the user dirty and
   * scheduling a rebind.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * getItem reads this field and the subclass setter writes it, setting the item's own dirty bit
   * so that only item-driven views refresh.
   */
  @Bindable
  protected PreviewCommodityEntity mItem;

  /**
   * The view arguments arrive already cast from the mapped array, in the order the subclass passes
   * them. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityPreviewOwnerCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDriverRouter, ConstraintLayout clOwnerRouter,
      ImageView driverImageView, TextView driverTextView, TextView drivierTextView1, Header header,
      ImageView imageView, ImageView ivDash, ImageView ivDriverDash, ImageView ivDriverStart,
      ImageView ivStart, LinearLayout llDriverCarriageInfo, LinearLayout llSourceContact,
      TextView textView, TextView textView1, TextView textView2, TextView textView8, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDriverRouter = clDriverRouter;
    this.clOwnerRouter = clOwnerRouter;
    this.driverImageView = driverImageView;
    this.driverTextView = driverTextView;
    this.drivierTextView1 = drivierTextView1;
    this.header = header;
    this.imageView = imageView;
    this.ivDash = ivDash;
    this.ivDriverDash = ivDriverDash;
    this.ivDriverStart = ivDriverStart;
    this.ivStart = ivStart;
    this.llDriverCarriageInfo = llDriverCarriageInfo;
    this.llSourceContact = llSourceContact;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.topView = topView;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind, so callers must use
   * this setter rather than write mUser directly.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Implementations store the value, set the item's dirty bit and schedule a rebind. Writing mItem
   * directly would leave the views stale.
   */
  public abstract void setItem(@Nullable PreviewCommodityEntity item);

  @Nullable
  public PreviewCommodityEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityPreviewOwnerCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. root may be null only when
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewOwnerCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type because the layout id passed in always names this binding's
    // layout.
    return (ActivityPreviewOwnerCommodityBinding)ViewDataBinding.<ActivityPreviewOwnerCommodityBinding>inflateInternal(inflater, R.layout.activity_preview_owner_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewOwnerCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewOwnerCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPreviewOwnerCommodityBinding)ViewDataBinding.<ActivityPreviewOwnerCommodityBinding>inflateInternal(inflater, R.layout.activity_preview_owner_commodity, null, false, component);
  }

  public static ActivityPreviewOwnerCommodityBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated. The view must come from this layout, because
    // the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewOwnerCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreviewOwnerCommodityBinding)bind(component, view, R.layout.activity_preview_owner_commodity);
  }
}
