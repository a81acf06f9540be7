/*
 * Supplies one page view to the MZBanner carousel: createView inflates item_banner and keeps its
 * image view, and onBind then loads the entry's title image into that view with Glide.
 */
package com.welvenor.ncommodity.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.home.BannerEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One banner page: the entry's image.
 */
public class BannerViewHolder implements MZViewHolder<BannerEntity> {

    /**
     * Set by createView, so onBind depends on createView having already run on this same holder.
     */
    private ImageView ivBanner;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null, false);
        ivBanner = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerEntity data) {
        Glide.with(context).load(data.getTitleImg()).into(ivBanner);
    }
}
