/*
 * Declares the view references of the team-notification item layout and the static entry points
 * that create or attach its binding. The inflate overloads either inflate into a given parent or
 * inflate detached, and each one ends in inflateInternal with R.layout.item_team_notifycation.
 * bind wraps a view that is already inflated from that layout. The class holds no bindable
 * variables, only final view fields for callers to use directly.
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

import com.welvenor.ncommodity.R;

public abstract class ItemTeamNotifycationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewMessage;

  /**
   * Subclasses pass the views found in the inflated layout; each is kept in a public final field
   * so callers reach tvAccept, tvRefuse and the others without lookups.
   */
  protected ItemTeamNotifycationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccept, TextView tvData, TextView tvRefuse, TextView tvTime, TextView tvTitle,
      View view, View viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvData = tvData;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewMessage = viewMessage;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil, so binding adapters use
   * whatever component was set app-wide.
   */
  @NonNull
  public static ItemTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root is still used for layout
    // parameters when it is not null.
    return ViewDataBinding.<ItemTeamNotifycationBinding>inflateInternal(inflater, R.layout.item_team_notifycation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamNotifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is inflated unattached; the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemTeamNotifycationBinding>inflateInternal(inflater, R.layout.item_team_notifycation, null, false, component);
  }

  public static ItemTeamNotifycationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamNotifycationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view by the layout id and casts it to this type.
    return (ItemTeamNotifycationBinding)bind(component, view, R.layout.item_team_notifycation);
  }
}
