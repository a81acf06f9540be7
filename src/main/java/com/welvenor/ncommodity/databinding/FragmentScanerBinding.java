/*
 * Gives typed access to the fragment_scaner views: a SlidingTextTabLayout, a ViewPager and two
 * TextViews. It also holds one bindable click listener. Instances come from static inflate and
 * bind factories keyed on that layout id; the plain ones pass the default binding component to the
 * deprecated ones. The listener lives in mDoClick, but only the subclass's setDoClick marks it
 * dirty and schedules the pass that attaches it. Callers must therefore go through the setter, not
 * the field.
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
import androidx.viewpager.widget.ViewPager;
import com.welvenor.baselib.widget.SlidingTextTabLayout;
import com.welvenor.ncommodity.R;

/**
 * Holds the date range and the status tabs of fragment_scaner; doClick goes to tvStart and tvEnd.
 */
public abstract class FragmentScanerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTextTabLayout tlGroup;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager vpGroup;

  /**
   * Read on every binding pass; a null value removes any listener from the two TextViews on the
   * next pass.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  protected FragmentScanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTextTabLayout tlGroup,
      TextView tvEnd,
      TextView tvStart,
      ViewPager vpGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlGroup = tlGroup;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vpGroup = vpGroup;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static FragmentScanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanerBinding>inflateInternal(inflater, R.layout.fragment_scaner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanerBinding>inflateInternal(inflater, R.layout.fragment_scaner, null, false, component);
  }

  public static FragmentScanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_scaner, so that the library
    // hands back a binding of this type.
    return (FragmentScanerBinding)bind(component, view, R.layout.fragment_scaner);
  }
}
