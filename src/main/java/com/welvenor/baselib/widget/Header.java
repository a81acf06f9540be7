/*
 * Builds a title bar from an inflated layout and lets XML attributes or code set its title, right
 * text and right icon. The right views' click listeners are kept in fields as well as on the
 * views, so the getters return whatever was set last.
 */
package com.welvenor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvenor.baselib.R;
import com.welvenor.baselib.databinding.BaselibLayoutHeaderBinding;

/**
 * Title bar: back icon (handled by the screen's doClick), title, and an optional right text and
 * right icon. The texts and icon can be given in XML (header_title, header_right_title,
 * header_right_icon) or set in code.
 */
public class Header extends FrameLayout {
    private final BaselibLayoutHeaderBinding binding;
    private View.OnClickListener rightTitleListener;
    private View.OnClickListener rightIconListener;

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated views become children of this layout and no
        // addView is needed.
        binding = BaselibLayoutHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // When attrs is null, as from the one-argument constructor, the array yields defaults:
        // both texts become null and show nothing, and no icon is set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
        setTitle(a.getString(R.styleable.Header_header_title));
        setRightTitle(a.getString(R.styleable.Header_header_right_title));
        int rightIcon = a.getResourceId(R.styleable.Header_header_right_icon, 0);
        // Resource id 0 means the attribute was not given, so the icon view keeps the visibility
        // its layout gives it.
        if (rightIcon != 0) {
            setRightIcon(rightIcon);
        }
        // Must come after every read from the array.
        a.recycle();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public String getRightTitle() {
        return binding.tvRight.getText().toString();
    }

    public void setRightTitle(String rightTitle) {
        binding.tvRight.setText(rightTitle);
    }

    public View.OnClickListener getRightTitleListener() {
        return rightTitleListener;
    }

    public void setRightTitleListener(View.OnClickListener listener) {
        rightTitleListener = listener;
        binding.tvRight.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        binding.ivRight.setImageResource(resId);
        binding.ivRight.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener getRightIconListener() {
        return rightIconListener;
    }

    public void setRightIconListener(View.OnClickListener listener) {
        rightIconListener = listener;
        binding.ivRight.setOnClickListener(listener);
    }
}
