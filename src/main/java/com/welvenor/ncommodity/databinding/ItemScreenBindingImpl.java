/*
 * Turns a ScreenListEntity into one filter row: a title, two optional edit fields with their text
 * and hints, a plain view tied to the second field, and a RecyclerView of choices. setItem, or
 * setVariable with BR.item, stores the entity, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock,
 * reads every value in one pass and writes them to the views together. A change inside the entity
 * therefore appears only after setItem or invalidateAll runs again.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.util.Strings;
import com.welvenor.ncommodity.BR;
import com.welvenor.ncommodity.data.entity.home.screen.ScreenListEntity;

public class ItemScreenBindingImpl extends ItemScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 for the root LinearLayout, 1 for the title TextView, 2 for etFirst,
        // 3 for the plain view, 4 for etSecond and 5 for rvItemData; every view is reached by
        // binding tag, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rvItemData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone makes the 0x3 mask true on the next pass, forcing every view
                // to be rewritten.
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
        // Only BR.item is recognised; any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setItem((ScreenListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ScreenListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String itemTitle = null;
        int itemType = 0;
        java.lang.String itemFirstEditHint = null;
        java.lang.String itemSecondEditHint = null;
        boolean itemIsSecondEditShow = false;
        boolean itemIsFirstEditShow = false;
        java.lang.String itemEt_second_content = null;
        java.lang.String itemEt_first_content = null;
        java.util.List<com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity> itemList = null;
        // With a null item, both edit fields and mboundView3 become GONE and the texts and hints
        // are set to null, while the list's visibility then depends on what Strings.isEmpty
        // returns for null.
        boolean stringsIsEmptyItemList = false;
        boolean itemTypeInt6 = false;
        boolean stringsIsEmptyItemListItemTypeInt6 = false;
        int etFirstVisibilityGone = 0;
        int etSecondVisibilityGone = 0;
        int rvItemDataVisibilityGone = 0;
        com.welvenor.ncommodity.data.entity.home.screen.ScreenListEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // All eight getters are read together so that the view writes below use values
                // from the same moment.
                if (item != null) {
                    // read item.isFirstEditShow
                    itemIsFirstEditShow = item.isFirstEditShow();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.et_first_content
                    itemEt_first_content = item.getEt_first_content();
                    // read item.list
                    itemList = item.getList();
                    // read item.et_second_content
                    itemEt_second_content = item.getEt_second_content();
                    // read item.secondEditHint
                    itemSecondEditHint = item.getSecondEditHint();
                    // read item.isSecondEditShow
                    itemIsSecondEditShow = item.isSecondEditShow();
                    // read item.firstEditHint
                    itemFirstEditHint = item.getFirstEditHint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsFirstEditShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSecondEditShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.isFirstEditShow ? View.VISIBLE : View.GONE
                etFirstVisibilityGone = (itemIsFirstEditShow) ? View.VISIBLE : View.GONE;
                // read Strings.isEmpty(item.list)
                stringsIsEmptyItemList = Strings.isEmpty(itemList);
                // read item.isSecondEditShow ? View.VISIBLE : View.GONE
                etSecondVisibilityGone = (itemIsSecondEditShow) ? View.VISIBLE : View.GONE;
            // Bit 0x40, set here only for a non-empty list, is what enables the item.type read
            // below; for an empty list bit 0x80 is set instead and type is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringsIsEmptyItemList) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the type is only read when the list is not empty
        if ((dirtyFlags & 0x40L) != 0) {
                // If item is null, itemType stays 0 and the comparison with 6 is false.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == 6
                itemTypeInt6 = (itemType) == (6);
        }

        // The two checks combine as a short-circuit OR: an empty list hides the RecyclerView
        // outright, and otherwise type 6 hides it too. For example, a list of three choices with
        // type 6 gives GONE, while the same list with type 2 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Strings.isEmpty(item.list) ? true : item.type == 6
                stringsIsEmptyItemListItemTypeInt6 = ((stringsIsEmptyItemList) ? (true) : (itemTypeInt6));
            if((dirtyFlags & 0x3L) != 0) {
                if(stringsIsEmptyItemListItemTypeInt6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (Strings.isEmpty(item.list) || item.type == 6) ? View.GONE : View.VISIBLE
                rvItemDataVisibilityGone = ((stringsIsEmptyItemListItemTypeInt6) ? (View.GONE) : (View.VISIBLE));
        }
        // All writes sit in one block keyed on 0x3, so every view is refreshed on each rebind, not
        // only those whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text comes from et_first_content and the hint from firstEditHint; when
            // isFirstEditShow is false the field is hidden but still receives both values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, itemEt_first_content);
            this.etFirst.setVisibility(etFirstVisibilityGone);
            this.etFirst.setHint(itemFirstEditHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, itemEt_second_content);
            this.etSecond.setVisibility(etSecondVisibilityGone);
            this.etSecond.setHint(itemSecondEditHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // The plain view in slot 3 reuses etSecond's visibility, so it appears and disappears
            // together with the second edit field.
            this.mboundView3.setVisibility(etSecondVisibilityGone);
            // A GONE RecyclerView takes no space in the LinearLayout, so an empty list or type 6
            // collapses the row to its title and fields.
            this.rvItemData.setVisibility(rvItemDataVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isFirstEditShow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isFirstEditShow ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Strings.isEmpty(item.list) || item.type == 6 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Strings.isEmpty(item.list) || item.type == 6 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): Strings.isEmpty(item.list) ? true : item.type == 6
        flag 7 (0x80L): Strings.isEmpty(item.list) ? true : item.type == 6
        flag 8 (0x100L): item.isSecondEditShow ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.isSecondEditShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
