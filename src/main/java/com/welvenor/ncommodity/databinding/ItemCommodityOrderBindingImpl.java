/*
 * Fills the commodity-order row from a CustomOrderDetailEntity. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x4 in mDirtyFlags, and each requests a rebind. executeBindings takes and
 * clears the bits under a lock, reads eleven entity getters and derives four visibility values. It
 * then writes those values, together with the texts, to ten views. Views tagged in the layout
 * receive data, while views listed in sViewsWithIds are only located so they can fill base class
 * fields.
 */
package com.welvenor.ncommodity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public class ItemCommodityOrderBindingImpl extends ItemCommodityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no binding tag. They are mapped to slots 11 to 18 so that
    // mapBindings can place them in the bindings array, while slots 0 to 10 come from tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_edit, 11);
    sViewsWithIds.put(R.id.iv_start, 12);
    sViewsWithIds.put(R.id.iv_dash, 13);
    sViewsWithIds.put(R.id.imageView, 14);
    sViewsWithIds.put(R.id.textView8, 15);
    sViewsWithIds.put(R.id.textView2, 16);
    sViewsWithIds.put(R.id.textView4, 17);
    sViewsWithIds.put(R.id.textView38, 18);
  }
  /**
   * The views at slots 0 and 7 to 10 are bound but have no public field, so they are kept here.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;

  public ItemCommodityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 19 slots, which is the highest index used, 18, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemCommodityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        );
    // Each tagged view has its binding tag cleared once it is held. Views found only by id, in
    // slots 11 to 18, are left as they are.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.textView.setTag(null);
    this.textView1.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    this.tvTag.setTag(null);
    setRootTag(root);
    // Schedules the first pass; 0x4 gives a non-zero result against the 0x5 mask, so every view is
    // written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 goes to setItem and id 7 to setDoClick. Any other id returns false, and a value of the
    // wrong type fails the cast.
    if (19 == variableId) {
      setItem((CustomOrderDetailEntity) variable);
    }
    else if (7 == variableId) {
      setDoClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CustomOrderDetailEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setDoClick(@Nullable View.OnClickListener DoClick) {
    this.mDoClick = DoClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setItem that arrives mid-pass set a
    // fresh bit and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomOrderDetailEntity item = mItem;
    String refreshDateItem = null;
    String plateNumberItem = null;
    String toCityItem = null;
    boolean itemUnitShow = false;
    String sourceInfoStrItem = null;
    String captainUserIdItem = null;
    String fromAddressNameItem = null;
    String toAddressNameItem = null;
    String fromCityItem = null;
    String tagStrItem = null;
    String hideAmountItem = null;
    boolean itemPlateNumberIsEmpty = false;
    boolean itemCaptainUserIdIsEmpty = false;
    boolean itemTagStrIsEmpty = false;
    int itemUnitShowViewVISIBLEViewINVISIBLE = 0;
    int itemPlateNumberIsEmptyViewGONEViewVISIBLE = 0;
    int itemCaptainUserIdIsEmptyViewGONEViewVISIBLE = 0;
    int itemTagStrIsEmptyViewGONEViewVISIBLE = 0;

    // The 0x5 mask is the item bit (0x1) or a full invalidate (0x4); when neither is set, the pass
    // reads and writes nothing.
    if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves every string null and unitShow false. Since isEmpty(null) is
            // true, the captain, plate and tag views become GONE, textView6 becomes INVISIBLE, and
            // all texts are cleared.
            if (item != null) {
                // read item.refreshDate
                refreshDateItem = item.getRefreshDate();
                // read item.plateNumber
                plateNumberItem = item.getPlateNumber();
                // read item.toCity
                toCityItem = item.getToCity();
                // read item.unitShow
                itemUnitShow = item.getUnitShow();
                // read item.sourceInfoStr
                sourceInfoStrItem = item.getSourceInfoStr();
                // read item.captainUserId
                captainUserIdItem = item.getCaptainUserId();
                // read item.fromAddressName
                fromAddressNameItem = item.getFromAddressName();
                // read item.toAddressName
                toAddressNameItem = item.getToAddressName();
                // read item.fromCity
                fromCityItem = item.getFromCity();
                // read item.tagStr
                tagStrItem = item.getTagStr();
                // read item.hideAmount
                hideAmountItem = item.getHideAmount();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemUnitShow ? 0x100L : 0x80L;
            }

            // read android.text.TextUtils.isEmpty(item.plateNumber)
            itemPlateNumberIsEmpty = TextUtils.isEmpty(plateNumberItem);
            // read item.unitShow ? View.VISIBLE : View.INVISIBLE
            itemUnitShowViewVISIBLEViewINVISIBLE = itemUnitShow ? View.VISIBLE : View.INVISIBLE;
            // read android.text.TextUtils.isEmpty(item.captainUserId)
            itemCaptainUserIdIsEmpty = TextUtils.isEmpty(captainUserIdItem);
            // read android.text.TextUtils.isEmpty(item.tagStr)
            itemTagStrIsEmpty = TextUtils.isEmpty(tagStrItem);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemPlateNumberIsEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemCaptainUserIdIsEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemTagStrIsEmpty ? 0x10L : 0x8L;
            }

            // read android.text.TextUtils.isEmpty(item.plateNumber) ? View.GONE : View.VISIBLE
            itemPlateNumberIsEmptyViewGONEViewVISIBLE = itemPlateNumberIsEmpty ? View.GONE : View.VISIBLE;
            // read android.text.TextUtils.isEmpty(item.captainUserId) ? View.GONE : View.VISIBLE
            itemCaptainUserIdIsEmptyViewGONEViewVISIBLE = itemCaptainUserIdIsEmpty ? View.GONE : View.VISIBLE;
            // read android.text.TextUtils.isEmpty(item.tagStr) ? View.GONE : View.VISIBLE
            itemTagStrIsEmptyViewGONEViewVISIBLE = itemTagStrIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // captainUserId drives only this view's visibility; its text is never set here.
        this.mboundView10.setVisibility(itemCaptainUserIdIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView7, fromAddressNameItem);
        TextViewBindingAdapter.setText(this.mboundView8, toAddressNameItem);
        // Example: a plateNumber of "" makes isEmpty true, so mboundView9 is GONE; "AB123" makes
        // it VISIBLE and shows that text.
        this.mboundView9.setVisibility(itemPlateNumberIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView9, plateNumberItem);
        TextViewBindingAdapter.setText(this.textView, fromCityItem);
        TextViewBindingAdapter.setText(this.textView1, toCityItem);
        TextViewBindingAdapter.setText(this.textView5, hideAmountItem);
        // INVISIBLE rather than GONE, so textView6 keeps its space in the layout when unitShow is
        // false.
        this.textView6.setVisibility(itemUnitShowViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.textView6, refreshDateItem);
        TextViewBindingAdapter.setText(this.textView7, sourceInfoStrItem);
        // tvTag follows the same rule: an empty or null tagStr hides it, and otherwise it shows
        // tagStr.
        this.tvTag.setVisibility(itemTagStrIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.tvTag, tagStrItem);
    }
  }
  /**
   * The constructor's call to invalidateAll overwrites this all-ones start value with 0x4 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
