/*
 * ViewDragHelper rules for a SwipeLayout's content and menu views. Either view can be captured,
 * and horizontal positions are clamped to fixed ranges. Moving one view lays the other out beside
 * it, and a full open or close updates the layout's state and its tracker. On release, the menu
 * opens or closes depending on how far the content has moved.
 */
package com.evrivik.light.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipeLayout swipeLayout;

    SwipeDragCallback(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public boolean tryCaptureView(View view, int i) {
        return view == this.swipeLayout.contentView || view == this.swipeLayout.menuView;
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        return this.swipeLayout.dragRange;
    }

    @Override
    public int clampViewPositionHorizontal(View view, int left, int dx) {
        if (view == this.swipeLayout.contentView) {
            // Content only moves left, within [-dragRange, 0]; with dragRange 200, a left of 30
            // becomes 0 and a left of -250 becomes -200.
            if (left > 0) {
                left = 0;
            }
            if (left < (-this.swipeLayout.dragRange)) {
                return -this.swipeLayout.dragRange;
            }
        } else if (view == this.swipeLayout.menuView) {
            // The menu's left edge stays within [contentWidth - menuWidth, contentWidth]; widths
            // of 1000 and 200 give [800, 1000].
            if (left > this.swipeLayout.contentWidth) {
                left = this.swipeLayout.contentWidth;
            }
            if (left < this.swipeLayout.contentWidth - this.swipeLayout.menuWidth) {
                return this.swipeLayout.contentWidth - this.swipeLayout.menuWidth;
            }
        }
        return left;
    }

    @Override
    public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        if (view == this.swipeLayout.contentView) {
            // The menu shifts by the same dx, so it stays docked to the content's right edge.
            int menuLeft = this.swipeLayout.menuView.getLeft() + dx;
            this.swipeLayout.menuView.layout(menuLeft, this.swipeLayout.getTop(), this.swipeLayout.menuWidth + menuLeft, this.swipeLayout.getBottom());
        } else if (view == this.swipeLayout.menuView) {
            // The content's right edge is pinned to the menu's left edge.
            this.swipeLayout.contentView.layout(left - this.swipeLayout.contentWidth, this.swipeLayout.contentView.getTop(), left, this.swipeLayout.contentView.getBottom());
        }
        // state: 0 = open, 1 = closed
        if (this.swipeLayout.contentView.getLeft() == (-this.swipeLayout.menuWidth) && this.swipeLayout.state == 1) {
            // Reaching a content left of -menuWidth while closed marks the layout open and makes
            // it the tracker's open layout.
            this.swipeLayout.state = 0;
            this.swipeLayout.tracker.setOpenLayout(this.swipeLayout);
        } else if ((dx > 0 || Math.abs(dy) > 0) && this.swipeLayout.contentView.getLeft() == 0 && this.swipeLayout.state == 0) {
            // Content back at 0 after a rightward or vertical step while open marks the layout
            // closed and has the tracker close its recorded layout.
            this.swipeLayout.state = 1;
            this.swipeLayout.tracker.close();
        }
    }

    @Override
    public void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Opens when the right edge has moved left past half of dragRange; with width 1000 and
        // range 200, a right edge of 880 opens the menu and 920 closes it.
        if (this.swipeLayout.contentView.getRight() < this.swipeLayout.contentWidth - (this.swipeLayout.dragRange / 2)) {
            this.swipeLayout.openMenu();
        } else {
            this.swipeLayout.closeMenu();
        }
    }
}
