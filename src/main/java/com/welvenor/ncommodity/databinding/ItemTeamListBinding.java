/*
 * Base binding for item_team_list. It keeps the five views found in that layout as public final
 * fields, plus two variables, a CarTeamDetailEntity and a click listener, for a subclass to push
 * into them. Callers build it with the inflate overloads, which inflate R.layout.item_team_list,
 * or wrap an existing row with bind, and then set the variables. The getters only return the last
 * values stored.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity;

/**
 * Base for item_team_list rows: team image, name, member and car counts, and a tvJoin view.
 */
public abstract class ItemTeamListBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor and never change, so callers can keep
   * references to them for the binding's lifetime.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvJoin;

  /**
   * Stays null until setItem is called; the abstract setter is where a subclass stores it.
   */
  @Bindable
  protected CarTeamDetailEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * The views arrive already found in the inflated row; this constructor only stores them, in the
   * order the subclass passes them.
   */
  protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5,
      TextView textView24,
      TextView textView25,
      TextView textView26,
      TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvJoin = tvJoin;
  }

  public abstract void setItem(@Nullable CarTeamDetailEntity item);

  @Nullable
  public CarTeamDetailEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the row is returned detached, and the caller must add it to a parent
    // itself.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
  }

  public static ItemTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
  }
}
