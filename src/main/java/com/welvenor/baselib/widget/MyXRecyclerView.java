/*
 * Adds nothing to XRecyclerView; it only passes through the two constructors used for creating it
 * in code and inflating it from XML.
 */
package com.welvenor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The library's list view: an XRecyclerView with header views, pull-to-refresh and load-more.
 */
public class MyXRecyclerView extends XRecyclerView {
    public MyXRecyclerView(Context context) {
        super(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
