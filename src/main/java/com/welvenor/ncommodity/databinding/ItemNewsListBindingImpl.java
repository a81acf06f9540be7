/*
 * Fills one news row from a WebContentEntity. The title image goes to imageView9 through
 * ImageViewBindingGlide.imageLoadNormal, and the title, remark and creation time go to the three
 * text views. setItem sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, reads the four strings and writes all four views whenever the item bit
 * or the full-refresh bit 0x2 is dirty.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewsListBindingImpl extends ItemNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the CardView root is slot 0 and doubles as the cardView field,
        // and the image view and three text views fill slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Since cardView is the root, there is no separate rootLayout field, and its tag is
        // cleared here like the others.
        this.cardView.setTag(null);
        this.imageView9.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes every view.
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

    /**
     * Id 19 is the only accepted variable and goes to setItem; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.WebContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.WebContentEntity Item) {
        this.mItem = Item;
        // Bit 0x1 is set under the same lock that executeBindings uses when it takes and clears
        // the flags, so the change cannot be dropped between the read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        com.welvenor.ncommodity.data.entity.WebContentEntity item = mItem;
        java.lang.String itemTitleImg = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and they reach the image loader and
                // the text setters as null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.titleImg
                    itemTitleImg = item.getTitleImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvenor.baselib.widget.ImageViewBindingGlide.imageLoadNormal(this.imageView9, itemTitleImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
