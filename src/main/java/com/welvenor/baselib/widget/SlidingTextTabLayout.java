/*
 * Builds one TextView per title in a horizontal row and ties the row to a ViewPager whose adapter
 * serves the given fragments. A tap on a tab moves the pager. Every page change, from a swipe or a
 * tap, goes through select, which restyles all tabs and scrolls the chosen one to the left edge.
 * Call setTabPadding before setViewPager, because the padding is applied only when the tabs are
 * built.
 */
package com.welvenor.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A scrollable row of text tabs bound to a ViewPager of fragments: tapping a tab shows its page,
 * and paging marks its tab.
 */
public class SlidingTextTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    /**
     * In dp; it is turned into pixels only when setViewPager builds the tabs.
     */
    private float tabPadding = 10;

    public SlidingTextTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        // The row wraps its content in width, so it can grow wider than this view and be scrolled.
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Left and right padding of each tab in dp, for the tabs made by a later setViewPager.
     */
    public void setTabPadding(float dp) {
        tabPadding = dp;
    }

    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, final ArrayList<Fragment> fragments) {
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Clears the tabs of an earlier call so titles are not added twice.
        tabs.removeAllViews();
        // For example, 10 dp at density 1.5 gives 15 px; the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, getResources().getDisplayMetrics());
        // Tabs come from titles and pages from fragments; the two counts are never checked against
        // each other.
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? Color.parseColor("#221716") : Color.parseColor("#657785"));
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Guards a position beyond the last tab, as when there are more pages than titles; every
        // tab is then reset to the normal style and nothing scrolls.
        if (position < tabs.getChildCount()) {
            smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
        }
    }
}
