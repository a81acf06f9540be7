/*
 * Shows an OrderNoticeEntity's tag title and creation time, and hides the marker view once the
 * notice has been read. setItem and setVariable with BR.item store the entity, set dirty bit 0x1
 * and request a rebind, while invalidateAll sets bit 0x2. executeBindings then swaps out the flags
 * under the lock, reads the entity's fields and writes them to textView36, tvTime and viewMessage.
 * tvTitle and tvContent are found by id only and receive no values from this class.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.BR;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.OrderNoticeEntity;

public class ItemOrderNoticeBindingImpl extends ItemOrderNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up through this table:
        // tv_title goes to slot 4 and tv_content to slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ItemOrderNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 for the card, 1 for textView36, 2 for tvTime, 3 for viewMessage, 4
        // for tvTitle and 5 for tvContent, which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags of the four expression-bound views; the id-only views tvTitle
        // and tvContent are not touched.
        this.cardView.setTag(null);
        this.textView36.setTag(null);
        this.tvTime.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((OrderNoticeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderNoticeEntity Item) {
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
        // These defaults stand when the item is null: itemHaveRead stays false, so the marker
        // becomes VISIBLE and both texts are set to null.
        boolean itemHaveRead = false;
        java.lang.String itemCreateTime = null;
        java.lang.String itemTagTitle = null;
        int viewMessageVisibleGone = 0;
        com.welvenor.ncommodity.data.entity.OrderNoticeEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.haveRead
                    itemHaveRead = item.isHaveRead();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.tagTitle
                    itemTagTitle = item.getTagTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHaveRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !item.haveRead ? View.VISIBLE : View.GONE
                viewMessageVisibleGone = (itemHaveRead) ? View.GONE : View.VISIBLE;
        }
        // An unread notice (haveRead false) gets a VISIBLE viewMessage and a read one gets GONE,
        // so the marker shows only for unread notices.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, itemTagTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
            this.viewMessage.setVisibility(viewMessageVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.haveRead ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !item.haveRead ? View.VISIBLE : View.GONE
    flag mapping end*/
}
