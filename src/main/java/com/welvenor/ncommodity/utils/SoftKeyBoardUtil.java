/*
 * A helper registers itself as a global layout listener when it is built. On each layout pass it
 * compares the root height with the visible frame to decide whether the keyboard is up.
 */
package com.welvenor.ncommodity.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a window's root view and reports when the soft keyboard opens or closes.
 */
public class SoftKeyBoardUtil {

    public static class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View rootView;
        private final SoftKeyboardStateListener listener;
        /**
         * Starts false, so the first layout with the keyboard up reports it as opened.
         */
        private boolean isSoftKeyboardOpened;

        public SoftKeyboardStateHelper(View rootView, SoftKeyboardStateListener listener) {
            this.rootView = rootView;
            this.listener = listener;
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        /**
         * The keyboard counts as open when it covers more than 100dp of the root view.
         */
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            // Example: a root height of 2000 px and a visible bottom of 1200 px give 800.
            int heightDiff = rootView.getRootView().getHeight() - visible.bottom;
            // At density 2.75 the threshold is 275 px.
            float threshold = 100 * rootView.getResources().getDisplayMetrics().density;
            // Only changes of state call the listener; a difference exactly equal to the threshold
            // changes nothing.
            if (!isSoftKeyboardOpened && heightDiff > threshold) {
                isSoftKeyboardOpened = true;
                listener.onSoftKeyboardOpened(heightDiff);
            } else if (isSoftKeyboardOpened && heightDiff < threshold) {
                isSoftKeyboardOpened = false;
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
