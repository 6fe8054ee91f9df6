/*
 * Records which bound SwipeLayout is open so that others can be refused. Layouts report opening
 * through setOpenLayout and ask canOpen first. closeLayout or close shuts the recorded layout and
 * then forgets it.
 */
package com.evrivik.light.widget;

public class OpenSwipeTracker {
    private SwipeLayout openLayout;

    public void bind(SwipeLayout swipeLayout) {
        if (swipeLayout != null) {
            swipeLayout.setTracker(this);
        }
    }

    void setOpenLayout(SwipeLayout swipeLayout) {
        this.openLayout = swipeLayout;
    }

    boolean canOpen(SwipeLayout swipeLayout) {
        return this.openLayout == null || this.openLayout == swipeLayout;
    }

    boolean isOpen(SwipeLayout swipeLayout) {
        return swipeLayout != null && swipeLayout == this.openLayout;
    }

    void closeLayout(boolean smooth) {
        if (this.openLayout != null) {
            this.openLayout.close(smooth);
            this.openLayout = null;
        }
    }

    void close() {
        closeLayout(true);
    }
}
