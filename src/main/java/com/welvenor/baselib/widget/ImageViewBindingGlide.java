/*
 * Data-binding adapters that pass a URL from a layout expression to Glide; Glide.with(view) ties
 * each request to the screen that holds the view.
 */
package com.welvenor.baselib.widget;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.welvenor.baselib.R;

/**
 * Binding adapters that load an image URL into an ImageView with Glide.
 */
public class ImageViewBindingGlide {
    /**
     * Shows the default picture until the image arrives, and when it fails.
     */
    @BindingAdapter("imageLoad")
    public static void imageLoad(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.baselib_bg_default_pic)
                .error(R.drawable.baselib_bg_default_pic).into(view);
    }

    @BindingAdapter("imageLoadNormal")
    public static void imageLoadNormal(ImageView view, String url) {
        // Sets no placeholder or error picture, so the view shows no picture while loading or
        // after a failure.
        Glide.with(view).load(url).into(view);
    }

    /**
     * Crops the image to a circle, as for avatars and logos.
     */
    @BindingAdapter("imageCircleLoad")
    public static void imageCircleLoad(ImageView view, String url) {
        // circleCrop crops the bitmap itself, so the picture is round whatever the view's shape.
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
