/*
 * Calls loadMoreThemes during drags that reach the end of the settings scroll view's content.
 * Non-move actions are ignored.
 */
package com.evrivik.light.fragment;

import android.view.MotionEvent;
import android.view.View;

/** load more themes when scroll view has scrolled to the bottom */

class ScrollViewTouchListener implements View.OnTouchListener {
    final FloatStyleSettingFragment fragment;

    ScrollViewTouchListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (v.getScrollY() < 0) {
                    break;
                }

                // Compares the first child's measured height with the visible bottom edge. For
                // example, child height 2000, view height 800 and scrollY 1200 give a threshold of
                // 2000, so loading starts. Every further move at the bottom calls loadMoreThemes
                // again.
                final int height = fragment.mScrollView.getChildAt(0).getMeasuredHeight();
                final int thresh = v.getHeight() + v.getScrollY();
                if (height <= thresh) {
                    // collect more
                    fragment.loadMoreThemes();
                }
                break;
            default:
                break;
        }
        // reject the consuming of moving event
        return false;
    }
}
