// Stand-in for MZBanner (com.zhouwei.mzbanner.holder.MZHolderCreator): makes a view holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
