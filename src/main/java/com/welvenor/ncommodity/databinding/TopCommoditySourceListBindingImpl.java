/*
 * Puts one click listener on three text views of the layout and uses a dirty-bit field to track
 * pending work. setDoClick stores the listener, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears the bits under the lock. If
 * either bit was set, it gives the same listener to the commodity-type, start and end views. The
 * ll_time container is looked up by id but gets no listener.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class TopCommoditySourceListBindingImpl extends TopCommoditySourceListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts ll_time in slot 4 of the bindings array by its id; slots 0 to 3 come from views tagged
    // in the layout.
    sViewsWithIds.put(R.id.ll_time, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public TopCommoditySourceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: 0 root, 1 commodity type, 2 start, 3 end, 4 ll_time, which matches
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TopCommoditySourceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags once the views are held in fields.
    this.mboundView0.setTag(null);
    this.tvCommodityType.setTag(null);
    this.tvEnd.setTag(null);
    this.tvStart.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the listener, still null at this point, is applied even if
    // setDoClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits; bit 0x2 alone passes the 0x3 check
        // in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Accepts only id 7, the same id that setDoClick notifies; any other id leaves state unchanged
    // and returns false.
    if (7 == variableId) {
      setDoClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
    this.mDoClick = DoClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener DoClick = mDoClick;

    // Mask 0x3 covers both the listener bit and the invalidate bit. After setDoClick the flags are
    // 0x1, and 0x1 & 0x3 = 1, so all three views receive the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvCommodityType.setOnClickListener(DoClick);
      this.tvEnd.setOnClickListener(DoClick);
      this.tvStart.setOnClickListener(DoClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): DoClick
      flag 1 (0x2L): null
    flag mapping end*/
}
