/*
 * Exposes the views of the personal information layout and one bindable UserInfo value that the
 * layout's expressions read. The views are a header, an avatar image, a nickname text, a top
 * spacer and six LinearLayout rows. Callers obtain the binding through the static inflate or bind
 * methods, which reach the base ViewDataBinding with the activity_personal_infomation layout id. A
 * concrete subclass fills the view fields through the constructor and supplies the body of
 * setItem. getItem returns whatever mItem holds at the time of the call.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityPersonalInfomationBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llHeadImage;

  @NonNull
  public final LinearLayout llLoginPassword;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPayPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected UserInfo mItem;

  /**
   * Apart from two LinearLayout runs, the parameters take distinct types in the same order as the
   * fields. Swapping two of the six LinearLayout parameters still compiles but stores the wrong
   * row, so the order must be kept.
   */
  protected ActivityPersonalInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, ImageView ivAvatar, LinearLayout llHeadImage,
      LinearLayout llLoginPassword, LinearLayout llNickName, LinearLayout llPayPassword,
      LinearLayout llPhone, LinearLayout llVerify, View topView, TextView tvNickname) {
    // Java requires the base class to receive the component, root and field count before these
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.llHeadImage = llHeadImage;
    this.llLoginPassword = llLoginPassword;
    this.llNickName = llNickName;
    this.llPayPassword = llPayPassword;
    this.llPhone = llPhone;
    this.llVerify = llVerify;
    this.topView = topView;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract, so the subclass decides how the user is stored and when the views refresh. The
   * annotation allows null.
   */
  public abstract void setItem(@Nullable UserInfo item);

  /**
   * Returns mItem directly, without copying it or starting any binding work.
   */
  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  /**
   * Supplies the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree is returned
    // detached.
    return ViewDataBinding.<ActivityPersonalInfomationBinding>inflateInternal(inflater, R.layout.activity_personal_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a stand-alone tree for the caller to attach.
    return ViewDataBinding.<ActivityPersonalInfomationBinding>inflateInternal(inflater, R.layout.activity_personal_infomation, null, false, component);
  }

  public static ActivityPersonalInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_personal_infomation view. That layout id is used for the
   * lookup before the result is cast to this type.
   */
  @Deprecated
  public static ActivityPersonalInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalInfomationBinding)bind(component, view, R.layout.activity_personal_infomation);
  }
}
