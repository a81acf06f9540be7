/*
 * Shows or hides a count row and fills its text from a string resource, using a dirty-bit field to
 * track changes. setCount sets bit 0x1, setCountShow sets 0x2 and invalidateAll sets 0x4, and each
 * requests a rebind. executeBindings reads and clears the bits under the lock. It formats the text
 * when 0x1 or 0x4 is set and updates visibility when 0x2 or 0x4 is set. The search field and
 * button are only looked up by id and receive no bound values.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class TopSearchCarBindingImpl extends TopSearchCarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 3);
    // et_search and tv_search go to slots 3 and 4 by id. Slots 0 to 2 (root, count row, count
    // text) come from views tagged in the layout, and the constructor clears those tags.
    sViewsWithIds.put(R.id.tv_search, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;

  public TopSearchCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped, matching the indices 0 to 4 read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TopSearchCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass that both formats the text and sets visibility. With CountShow still
    // null, the row starts out GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced; 0x4 alone passes both the 0x5 and
        // the 0x6 checks.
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
    // Ids 4 and 5 are the ids notified by setCount and setCountShow; any other id returns false
    // and changes nothing.
    if (4 == variableId) {
      setCount((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setCountShow((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable java.lang.String Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x1 marks only the text as stale; visibility is left alone unless 0x2 or 0x4 is also
      // set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setCountShow(@Nullable java.lang.Boolean CountShow) {
    this.mCountShow = CountShow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
      // Reading and clearing the bits under the same lock keeps a setter call made meanwhile from
      // being lost; its bit survives for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String Count = mCount;
    java.lang.Boolean CountShow = mCountShow;
    java.lang.String countMboundView2AndroidStringCarCanDriveCount = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxCountShow = false;

    // Mask 0x5 means Count changed or a full invalidate happened. After only setCountShow the
    // flags are 0x2, and 0x2 & 0x5 = 0, so the text is not reformatted.
    if ((dirtyFlags & 0x5L) != 0) {
      countMboundView2AndroidStringCarCanDriveCount = mboundView2.getResources().getString(R.string.car_can_drive, Count);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null Boolean into false, so a null flag hides the row instead of
      // throwing on unboxing.
      androidxDatabindingViewDataBindingSafeUnboxCountShow = androidx.databinding.ViewDataBinding.safeUnbox(CountShow);
      if((dirtyFlags & 0x6L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxCountShow) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // GONE rather than INVISIBLE, so a hidden count row takes up no space in the layout.
        mboundView1.setVisibility((androidxDatabindingViewDataBindingSafeUnboxCountShow) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Uses the same mask as the formatting step, so the string set here is always the one just
        // computed; when the bit is clear, the text is left untouched.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countMboundView2AndroidStringCarCanDriveCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Count
      flag 1 (0x2L): CountShow
        flag mapping end*/
}
