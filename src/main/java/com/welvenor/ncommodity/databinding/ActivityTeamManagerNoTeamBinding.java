/*
 * Gives typed access to the five views of the activity_team_manager_no_team layout: the llContent
 * container, the llNoTeam frame, topView and the two actions tvCreateTeam and tvApplyJoin. The
 * static inflate and bind methods build or wrap that layout, and the concrete subclass fills the
 * fields through the protected constructor. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, which calls
 * ViewDataBinding with this layout's resource id. The layout declares no variables, so callers
 * only read the view fields.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ActivityTeamManagerNoTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout llNoTeam;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvCreateTeam;

  /**
   * The subclass passes the views in the order of this signature, so the order must match the
   * casts it makes from its bindings array; _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes 0.
   */
  protected ActivityTeamManagerNoTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, FrameLayout llNoTeam, View topView,
      TextView tvApplyJoin, TextView tvCreateTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llNoTeam = llNoTeam;
    this.topView = topView;
    this.tvApplyJoin = tvApplyJoin;
    this.tvCreateTeam = tvCreateTeam;
  }

  @NonNull
  public static ActivityTeamManagerNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot and root arguments go on to the layout inflater: with false the new tree
    // stays detached and root only supplies layout parameters.
    return ViewDataBinding.<ActivityTeamManagerNoTeamBinding>inflateInternal(inflater, R.layout.activity_team_manager_no_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamManagerNoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityTeamManagerNoTeamBinding>inflateInternal(inflater, R.layout.activity_team_manager_no_team, null, false, component);
  }

  public static ActivityTeamManagerNoTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamManagerNoTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an
    // activity_team_manager_no_team layout.
    return (ActivityTeamManagerNoTeamBinding)bind(component, view, R.layout.activity_team_manager_no_team);
  }
}
