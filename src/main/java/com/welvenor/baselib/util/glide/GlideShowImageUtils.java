/*
 * Loads network images into views with Glide, optionally with one drawable used both while loading
 * and on error.
 */
package com.welvenor.baselib.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideShowImageUtils {

    public static void displayNetImage(Context context, String url, ImageView imageView) {
        // Glide.with ties the request to context, so it stops when that screen is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholder shows while loading and when url is empty or fails.
     */
    public static void displayNetImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
