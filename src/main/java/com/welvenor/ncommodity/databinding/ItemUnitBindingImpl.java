/*
 * Renders one unit cell: a FrameLayout whose background and left margin depend on the item's
 * status and the cell's position, a TextView with the item's content, and an ImageView shown only
 * for status 1. setItem sets dirty bit 0x1, setPosition sets 0x2, and invalidateAll sets 0x4, each
 * followed by a rebind request. executeBindings tests mask 0x5 for item-driven values and 0x6 for
 * position-driven values, so a new position only moves the margin and a new item only restyles the
 * cell.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ItemUnitBindingImpl extends ItemUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all three views are found by their binding markers, which is why
     * mapBindings is asked for exactly three slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rewrites margin,
                // background, visibilities and text.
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
        // Ids 19 and 20 route to setItem and setPosition with unchecked casts; any other id
        // returns false.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.custom.KeyBoardEntity) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.custom.KeyBoardEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0x6 mask, so a position change recomputes the margin
            // without re-reading the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        com.welvenor.ncommodity.data.custom.KeyBoardEntity item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemContent = null;
        int itemStatus = 0;
        boolean itemStatusSelect = false;
        boolean itemStatusDestroy = false;
        boolean itemStatusEmpty = false;
        boolean positionFirstInRow = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        float positionMarginLeft = 0;
        android.graphics.drawable.Drawable itemStatusEmptyBackground = null;
        android.graphics.drawable.Drawable mboundView0Background = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves status 0, which matches none of 1, 2 or 3: text visible,
                // image gone, and the plain ff background.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read (item.status) == (1)
                itemStatusSelect = (itemStatus) == (1);
                // read (item.status) == (2)
                itemStatusDestroy = (itemStatus) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x20 marks status other than 2 and gates the status-3 check below; for
                // status 2 the fff100 drawable wins and the status-3 background is never loaded.
                if(itemStatusDestroy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (item.status == 1) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((itemStatusSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.status == 1) ? View.INVISIBLE : View.VISIBLE
                mboundView1Visibility = ((itemStatusSelect) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // safeUnbox turns a null position into 0, so it counts as first. Example: position 5 gives
        // 5 % 4 = 1 and dp_8; position 8 gives 0 and dp_0. Java's remainder keeps the sign, so -1
        // gives -1 and takes dp_8.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (position) % 4 == 0
                positionFirstInRow = (androidx.databinding.ViewDataBinding.safeUnbox(position) % 4) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionFirstInRow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read ((position) % 4 == 0) ? @dimen/dp_0 : @dimen/dp_8
            positionMarginLeft = ((positionFirstInRow) ? (mboundView0.getResources().getDimension(R.dimen.dp_0)) : (mboundView0.getResources().getDimension(R.dimen.dp_8)));
        }

        // This block runs only after the item block added 0x20, so itemStatus here is the value
        // just read from the item.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (item.status) == (3)
                itemStatusEmpty = (itemStatus) == (3);
            if((dirtyFlags & 0x20L) != 0) {
                if(itemStatusEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (item.status == 3) ? @drawable/bg_radius_4dp_theme_bg : @drawable/bg_radius_4dp_ff
                itemStatusEmptyBackground = ((itemStatusEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_4dp_theme_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_4dp_ff)));
        }

        // Final background: status 2 gives fff100, status 3 gives theme_bg, any other status gives
        // ff. Example status 3: 0x20 is set, itemStatusEmpty is true, theme_bg is loaded, and
        // since status is not 2 it becomes the background.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.status == 2) ? @drawable/bg_radius_4dp_fff100 : the status 3 background
                mboundView0Background = ((itemStatusDestroy) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_radius_4dp_fff100)) : (itemStatusEmptyBackground));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Written under 0x6 on its own, so a position change alone updates the margin.
            com.welvenor.baselib.widget.MarginBindingAdapter.setMarginLeft(this.mboundView0, positionMarginLeft);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            // For status 1 the text turns INVISIBLE rather than GONE, so it keeps its space in the
            // FrameLayout while the image is shown.
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
