/*
 * Exposes the views of the activity_bind_bank form and one bindable UserInfo variable. The views
 * are five EditText inputs, the tvCommit and tvUpBank texts and a top view. setUser is abstract:
 * the implementing subclass stores the value in mUser and schedules a rebind that copies user
 * fields into the form. getUser reads mUser back directly. Instances come from the inflate and
 * bind overloads, all tied to the activity_bind_bank layout.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;

public abstract class ActivityBindBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUpBank;

  @Bindable
  protected UserInfo mUser;

  /**
   * Only the views are assigned here, so mUser starts as null and is filled only by setUser.
   */
  protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankAddress, EditText etCardNum, EditText etIdCard, EditText etName,
      EditText etPhone, View topView, TextView tvCommit, TextView tvUpBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAddress = etBankAddress;
    this.etCardNum = etCardNum;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.topView = topView;
    this.tvCommit = tvCommit;
    this.tvUpBank = tvUpBank;
  }

  /**
   * Implementations must write user into mUser, because getUser reads that field and nothing else.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    // Returns null before any setUser call and after setUser(null).
    return mUser;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All attaching inflate paths end here with the activity_bind_bank layout id.
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityBindBankBinding>inflateInternal(inflater, R.layout.activity_bind_bank, null, false, component);
  }

  public static ActivityBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBindBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_bind_bank.
    return (ActivityBindBankBinding)bind(component, view, R.layout.activity_bind_bank);
  }
}
