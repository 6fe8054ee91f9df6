/*
 * When a sideways swipe ends, marks the animation finished so the window is removed without a
 * second animation, then calls finishDismiss, which also cancels the notification.
 */
package com.evrivik.light.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeDismissListener extends AnimatorListenerAdapter {

    final NormalFloatView floatView;

    SwipeDismissListener(NormalFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        floatView.animationFinished = true;
        floatView.finishDismiss();
    }
}
