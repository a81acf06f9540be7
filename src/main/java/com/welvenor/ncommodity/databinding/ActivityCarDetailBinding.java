/*
 * Holds typed references to the views of the activity_car_detail layout, plus two bindable
 * variables: a Boolean mIsCaptain and a CarDetailEntity mCarDetail. The images ivDriveFront,
 * ivDriveBack, ivTravelFront and ivTravelBack each have a matching Commit and Del ImageView. There
 * are also the rows llAxis, llCarColor, llCarType, llDrivers and llTransport, several TextViews, a
 * RecyclerView, a Header and two EditTexts. Both setters are abstract, so a subclass must write
 * the protected fields that the getters read. Every inflate and bind overload targets the
 * activity_car_detail layout.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;

public abstract class ActivityCarDetailBinding extends ViewDataBinding {
  /**
   * One of two EditText fields; the other is tvPlateNum.
   */
  @NonNull
  public final EditText etTransport;

  /**
   * ivDriveBack, ivDriveBackCommit and ivDriveBackDel form one set of three. The front and travel
   * images below follow the same pattern: an image, a Commit view and a Del view.
   */
  @NonNull
  public final ImageView ivDriveBack;

  @NonNull
  public final ImageView ivDriveBackCommit;

  @NonNull
  public final ImageView ivDriveBackDel;

  @NonNull
  public final ImageView ivDriveFront;

  @NonNull
  public final ImageView ivDriveFrontCommit;

  @NonNull
  public final ImageView ivDriveFrontDel;

  @NonNull
  public final ImageView ivTravelBack;

  @NonNull
  public final ImageView ivTravelBackCommit;

  @NonNull
  public final ImageView ivTravelBackDel;

  @NonNull
  public final ImageView ivTravelFront;

  @NonNull
  public final ImageView ivTravelFrontCommit;

  @NonNull
  public final ImageView ivTravelFrontDel;

  /**
   * A single image with no Commit or Del companion, unlike the four images above it.
   */
  @NonNull
  public final ImageView ivVerifySuccess;

  @NonNull
  public final LinearLayout llAxis;

  @NonNull
  public final LinearLayout llCarColor;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llDrivers;

  @NonNull
  public final LinearLayout llTransport;

  /**
   * Declared as a plain RecyclerView, unlike the MyXRecyclerView lists in the other bindings here.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Header titleHeader;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAxis;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDriversNum;

  @NonNull
  public final TextView tvOption;

  /**
   * Typed as EditText even though the other tv-prefixed fields are TextViews, so its text can be
   * edited.
   */
  @NonNull
  public final EditText tvPlateNum;

  @NonNull
  public final TextView tvVerifyFail;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsCaptain;

  /**
   * Null until setCarDetail is called with a value.
   */
  @Bindable
  protected CarDetailEntity mCarDetail;

  /**
   * The twenty-nine views arrive in alphabetical order of field name. A subclass must keep that
   * order, because many adjacent parameters share a type and a swap would still compile.
   */
  protected ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTransport, ImageView ivDriveBack, ImageView ivDriveBackCommit,
      ImageView ivDriveBackDel, ImageView ivDriveFront, ImageView ivDriveFrontCommit,
      ImageView ivDriveFrontDel, ImageView ivTravelBack, ImageView ivTravelBackCommit,
      ImageView ivTravelBackDel, ImageView ivTravelFront, ImageView ivTravelFrontCommit,
      ImageView ivTravelFrontDel, ImageView ivVerifySuccess, LinearLayout llAxis,
      LinearLayout llCarColor, LinearLayout llCarType, LinearLayout llDrivers,
      LinearLayout llTransport, RecyclerView rvData, Header titleHeader, View topView,
      TextView tvAxis, TextView tvCarColor, TextView tvCarType, TextView tvDriversNum,
      TextView tvOption, EditText tvPlateNum, TextView tvVerifyFail) {
    // Only the views are assigned here, so both bindable fields start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTransport = etTransport;
    this.ivDriveBack = ivDriveBack;
    this.ivDriveBackCommit = ivDriveBackCommit;
    this.ivDriveBackDel = ivDriveBackDel;
    this.ivDriveFront = ivDriveFront;
    this.ivDriveFrontCommit = ivDriveFrontCommit;
    this.ivDriveFrontDel = ivDriveFrontDel;
    this.ivTravelBack = ivTravelBack;
    this.ivTravelBackCommit = ivTravelBackCommit;
    this.ivTravelBackDel = ivTravelBackDel;
    this.ivTravelFront = ivTravelFront;
    this.ivTravelFrontCommit = ivTravelFrontCommit;
    this.ivTravelFrontDel = ivTravelFrontDel;
    this.ivVerifySuccess = ivVerifySuccess;
    this.llAxis = llAxis;
    this.llCarColor = llCarColor;
    this.llCarType = llCarType;
    this.llDrivers = llDrivers;
    this.llTransport = llTransport;
    this.rvData = rvData;
    this.titleHeader = titleHeader;
    this.topView = topView;
    this.tvAxis = tvAxis;
    this.tvCarColor = tvCarColor;
    this.tvCarType = tvCarType;
    this.tvDriversNum = tvDriversNum;
    this.tvOption = tvOption;
    this.tvPlateNum = tvPlateNum;
    this.tvVerifyFail = tvVerifyFail;
  }

  /**
   * An implementation must store isCaptain in mIsCaptain, or getIsCaptain will not see it.
   */
  public abstract void setIsCaptain(@Nullable Boolean isCaptain);

  @Nullable
  public Boolean getIsCaptain() {
    // May return null as well as TRUE or FALSE.
    return mIsCaptain;
  }

  /**
   * An implementation must store carDetail in mCarDetail, or getCarDetail will not see it.
   */
  public abstract void setCarDetail(@Nullable CarDetailEntity carDetail);

  @Nullable
  public CarDetailEntity getCarDetail() {
    // Returns whatever was last passed to setCarDetail, or null before the first call.
    return mCarDetail;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching inflate path ends here with the activity_car_detail layout id.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, null, false, component);
  }

  public static ActivityCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_car_detail.
    return (ActivityCarDetailBinding)bind(component, view, R.layout.activity_car_detail);
  }
}
