/*
 * Lets layout expressions bind a float margin to a view, rounded to whole pixels with Math.round
 * (12.5 becomes 13).
 */
package com.welvenor.baselib.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that set a view's left or right margin, in pixels.
 */
public class MarginBindingAdapter {
    @BindingAdapter("android:layout_marginLeft")
    public static void setMarginLeft(View view, float margin) {
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = Math.round(margin);
        // Setting the params again makes the view lay out anew; changing the field alone would
        // not.
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setMarginRight(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = Math.round(margin);
        view.setLayoutParams(params);
    }
}
