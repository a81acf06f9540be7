/*
 * Fills the choose-driver row from a UserInfo. The avatar goes through a circular image load, the
 * real name goes into textView23, and the phone, formatted with a string resource, goes into
 * textView27. setItem and invalidateAll raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes the views. Both bits fall under the
 * same 0x3 mask, so either one rewrites all three views.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.ImageViewBindingGlide;
import com.welvenor.ncommodity.R;

public class ItemChooseDriverBindingImpl extends ItemChooseDriverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemChooseDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses four slots: index 0 is the root layout and 1 to 3 are the tagged views. With no id
    // table, views are found only through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChooseDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Tags are cleared once each view is held, and setRootTag then links this binding to root so
    // that bind can find it again.
    this.imageView6.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView23.setTag(null);
    this.textView27.setTag(null);
    setRootTag(root);
    // Schedules the first pass; the 0x2 it sets gives 0x2 & 0x3 = 2, which is non-zero, so every
    // view is written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 19 is routed to setItem and is the same id passed to notifyPropertyChanged. Any other id
    // returns false without changing anything, and a value that is not a UserInfo fails the cast.
    if (19 == variableId) {
      setItem((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable UserInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed, and ORing keeps any bits that are already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setItem that arrives during the pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserInfo item = mItem;
    String realNameItem = null;
    String toStringTextView27Resour = null;
    String phoneItem = null;
    String userAvatarItem = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all three values stay null: the avatar load receives null,
            // textView23 is cleared, and textView27 still gets the text_phone resource formatted
            // with a null argument.
            if (item != null) {
                // read item.realName
                realNameItem = item.getRealName();
                // read item.phone
                phoneItem = item.getPhone();
                // read item.userAvatar
                userAvatarItem = item.getUserAvatar();
            }

            // read @string/text_phone
            toStringTextView27Resour = textView27.getResources().getString(R.string.text_phone, phoneItem);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingGlide.imageCircleLoad(this.imageView6, userAvatarItem);
        TextViewBindingAdapter.setText(this.textView23, realNameItem);
        TextViewBindingAdapter.setText(this.textView27, toStringTextView27Resour);
    }
  }
  /**
   * The constructor's call to invalidateAll replaces this all-ones start value with 0x2 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
