/*
 * Gesture callbacks for NormalFloatView's GestureDetector. Only a single tap does anything; the
 * other callbacks report the event as not handled. A tap sends the notification's content intent,
 * animates the float away, stops the pending auto-dismiss message and asks for the notification to
 * be cancelled.
 */
package com.evrivik.light.floatwindow;

import android.app.PendingIntent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class FloatGestureListener implements GestureDetector.OnGestureListener {

    final NormalFloatView floatView;

    FloatGestureListener(NormalFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Returns true only when the content intent was sent. A missing notification, a missing intent
     * or a CanceledException leaves the float on screen and returns false.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Tap on the notification to open it and cancel the notification
        if (floatView.notification != null && floatView.notification.notification != null) {
            PendingIntent pi = floatView.notification.notification.contentIntent;
            if (pi != null) {
                try {
                    pi.send();
                    floatView.animateOut();
                    // Reset dismiss window delay
                    if (floatView.handler != null) {
                        // 1001 is the delayed-dismiss message that showWindow and
                        // dispatchTouchEvent post. Removing it stops the timer from dismissing
                        // again after animateOut.
                        floatView.handler.removeMessages(1001);
                    }

                    // Cancel the notification
                    floatView.cancelNotification();

                    return true;
                } catch (PendingIntent.CanceledException e) {
                    Log.w(NormalFloatView.TAG, "Exception", e);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
