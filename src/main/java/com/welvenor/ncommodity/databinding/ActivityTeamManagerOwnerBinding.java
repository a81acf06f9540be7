/*
 * Gives typed access to the views of the activity_team_manager_owner layout and holds its two
 * bindable variables, a CarTeamDetailEntity item and a UserInfo user. Callers inflate or bind the
 * layout through the static methods, then hand data to setItem or setUser; the concrete subclass
 * decides how each setter schedules view updates and reads the stored fields when it rebinds.
 * Overloads without a component fill in DataBindingUtil's default component and forward to their
 * deprecated twins, which call ViewDataBinding with this layout's resource id.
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

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity;

public abstract class ActivityTeamManagerOwnerBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCaptainPhone;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDriver;

  /**
   * Stored by setItem and read by the subclass's executeBindings to fill the image, the name, the
   * real-name label and tvCaptainPhone; it stays null until setItem is called.
   */
  @Bindable
  protected CarTeamDetailEntity mItem;

  /**
   * Stored by setUser and returned by getUser.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * The argument order must match the casts the subclass makes from its bindings array;
   * _localFieldCount is 0 there because no observable fields are tracked.
   */
  protected ActivityTeamManagerOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, View topView, TextView tvCaptainPhone, TextView tvCar,
      TextView tvDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.topView = topView;
    this.tvCaptainPhone = tvCaptainPhone;
    this.tvCar = tvCar;
    this.tvDriver = tvDriver;
  }

  /**
   * Storing the item and scheduling the views to refresh is left to the subclass; null is allowed,
   * and it clears the bound text.
   */
  public abstract void setItem(@Nullable CarTeamDetailEntity Item);

  @Nullable
  public CarTeamDetailEntity getItem() {
    return mItem;
  }

  /**
   * The subclass decides whether storing the user also schedules a rebind.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityTeamManagerOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTeamManagerOwnerBinding>inflateInternal(inflater, R.layout.activity_team_manager_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamManagerOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityTeamManagerOwnerBinding>inflateInternal(inflater, R.layout.activity_team_manager_owner, null, false, component);
  }

  public static ActivityTeamManagerOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamManagerOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_team_manager_owner
    // layout.
    return (ActivityTeamManagerOwnerBinding)bind(component, view, R.layout.activity_team_manager_owner);
  }
}
