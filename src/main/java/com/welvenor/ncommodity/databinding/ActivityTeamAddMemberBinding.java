/*
 * Typed holder for the team add-member layout. It exposes a RecyclerView for members and a
 * TextView for adding one. inflate builds the views from activity_team_add_member, and bind wraps
 * an existing root of that layout. All overloads reach ViewDataBinding with that layout id. Those
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;

/**
 * Abstract; the class that extends it passes the two cast views to the constructor.
 */
public abstract class ActivityTeamAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAddMember;

  /**
   * rvMember comes before tvAddMember, and a subclass must pass its slots in that order.
   */
  protected ActivityTeamAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMember, TextView tvAddMember) {
    // Initializes ViewDataBinding first, then assigns the final view fields once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMember = rvMember;
    this.tvAddMember = tvAddMember;
  }

  @NonNull
  public static ActivityTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the binding always matches activity_team_add_member.
    return ViewDataBinding.<ActivityTeamAddMemberBinding>inflateInternal(inflater, R.layout.activity_team_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds binding.getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachment mean no parent layout parameters are applied.
    return ViewDataBinding.<ActivityTeamAddMemberBinding>inflateInternal(inflater, R.layout.activity_team_add_member, null, false, component);
  }

  public static ActivityTeamAddMemberBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_team_add_member, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTeamAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type.
    return (ActivityTeamAddMemberBinding)bind(component, view, R.layout.activity_team_add_member);
  }
}
