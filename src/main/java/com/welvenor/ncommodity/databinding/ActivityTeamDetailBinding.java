/*
 * Typed holder for the team-detail layout. It exposes four views: the details RecyclerView and the
 * add-car, captain-phone and confirm TextViews. It also has two bindable variables: the
 * CarTeamDetailEntity being shown and whether the user has joined. The setters are abstract, so
 * the class that extends this one stores a value and triggers a rebind, while the getters return
 * the stored field. inflate builds the views from activity_team_detail, and bind wraps an existing
 * root of that layout; both go through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity;

public abstract class ActivityTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCaptainPhone;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only through setItem and may be null. The binding then shows no name, image url or
   * captain details.
   */
  @Bindable
  protected CarTeamDetailEntity mItem;

  /**
   * A boxed Boolean, so null is allowed. The subclass unboxes it safely, and null counts as false.
   */
  @Bindable
  protected Boolean mIsJoined;

  /**
   * Only the four views with fields are passed here. Views that are used only by expressions stay
   * private to the subclass.
   */
  protected ActivityTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetail, TextView tvAddCar, TextView tvCaptainPhone, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.tvAddCar = tvAddCar;
    this.tvCaptainPhone = tvCaptainPhone;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations must record the change and schedule a rebind; the field alone does not update
   * any view.
   */
  public abstract void setItem(@Nullable CarTeamDetailEntity item);

  @Nullable
  public CarTeamDetailEntity getItem() {
    return mItem;
  }

  /**
   * Passing null gives the same result as passing false.
   */
  public abstract void setIsJoined(@Nullable Boolean isJoined);

  @Nullable
  public Boolean getIsJoined() {
    return mIsJoined;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_team_detail.
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree. Item and isJoined still need to be set before the views show
    // data.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachment leave the root's layout parameters unresolved.
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, null, false, component);
  }

  public static ActivityTeamDetailBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_team_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type.
    return (ActivityTeamDetailBinding)bind(component, view, R.layout.activity_team_detail);
  }
}
