/*
 * Gives typed access to the views of the activity_team_member_record layout: a header, topView,
 * the llContent container, an etSearch field and a tvSearch action. The static inflate and bind
 * methods build or wrap that layout, and a concrete subclass fills the fields through the
 * protected constructor. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to their deprecated twins, which call ViewDataBinding with this layout's
 * resource id. No bindable variables are declared, so callers read only the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityTeamMemberRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass passes the views in this signature's order, so that order must match the casts it
   * makes from its bindings array; _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected ActivityTeamMemberRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, Header header, LinearLayout llContent, View topView,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTeamMemberRecordBinding>inflateInternal(inflater, R.layout.activity_team_member_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityTeamMemberRecordBinding>inflateInternal(inflater, R.layout.activity_team_member_record, null, false, component);
  }

  public static ActivityTeamMemberRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_team_member_record
    // layout.
    return (ActivityTeamMemberRecordBinding)bind(component, view, R.layout.activity_team_member_record);
  }
}
