package com.evrivik.light.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose content (first child) slides left to show a menu (second child) at its right edge.
 * An OpenSwipeTracker keeps at most one row of a list open.
 */
public class SwipeLayout extends FrameLayout {

    View contentView;
    View menuView;
    int dragRange;
    int contentWidth;
    int menuWidth;
    /** 0 = open, 1 = closed. */
    int state = 1;
    OpenSwipeTracker tracker = new OpenSwipeTracker();
    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
    }

    void setTracker(OpenSwipeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentWidth = getMeasuredWidth();
        menuWidth = menuView.getMeasuredWidth();
        dragRange = menuWidth;
        int contentLeft = state == 0 ? -menuWidth : 0;
        contentView.layout(contentLeft, 0, contentLeft + contentWidth, contentView.getMeasuredHeight());
        menuView.layout(contentLeft + contentWidth, 0, contentLeft + contentWidth + menuWidth, getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !tracker.canOpen(this)) {
            // Another row is open: this touch only closes it.
            tracker.close();
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!tracker.canOpen(this)) {
            return true;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    void openMenu() {
        if (dragHelper.smoothSlideViewTo(contentView, -menuWidth, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    void closeMenu() {
        if (dragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Closes the menu, sliding when smooth, at once otherwise.
     */
    void close(boolean smooth) {
        if (smooth) {
            closeMenu();
        } else {
            state = 1;
            requestLayout();
        }
    }
}
