/*
 * Gives typed access to the views of the activity_team_member_list layout (search field, search
 * button, member RecyclerView, add-member action, header and top view) and holds two bindable
 * variables. count is a String and countShow a Boolean; the concrete subclass turns them into a
 * formatted text and a visibility. Callers inflate or bind the layout through the static methods,
 * then call setCount and setCountShow, each of which schedules its own view update in the
 * subclass. Overloads without a component fill in DataBindingUtil's default component and forward
 * to their deprecated twins.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvSearch;

  /**
   * A nullable Boolean; the subclass unboxes null as false, which hides the bound row.
   */
  @Bindable
  protected Boolean mCountShow;

  /**
   * Passed as the format argument of the text_driver_num string whenever the subclass rebinds the
   * count text.
   */
  @Bindable
  protected String mCount;

  /**
   * The argument order must match the casts the subclass makes from its bindings array;
   * _localFieldCount is 0 because no observable fields are tracked.
   */
  protected ActivityTeamMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, Header header, LinearLayout llContent,
      RecyclerView rvMember, View topView, TextView tvAddMember, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.llContent = llContent;
    this.rvMember = rvMember;
    this.topView = topView;
    this.tvAddMember = tvAddMember;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass sets a dirty bit that only affects the visibility of one view.
   */
  public abstract void setCountShow(@Nullable Boolean CountShow);

  @Nullable
  public Boolean getCountShow() {
    return mCountShow;
  }

  /**
   * The subclass sets a dirty bit that only affects the count text.
   */
  public abstract void setCount(@Nullable String Count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTeamMemberListBinding>inflateInternal(inflater, R.layout.activity_team_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityTeamMemberListBinding>inflateInternal(inflater, R.layout.activity_team_member_list, null, false, component);
  }

  public static ActivityTeamMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_team_member_list
    // layout.
    return (ActivityTeamMemberListBinding)bind(component, view, R.layout.activity_team_member_list);
  }
}
