/*
 * When the slide-up ends, marks the float's animation finished so animateOut removes the window
 * directly, then dismisses the float without cancelling the notification.
 */
package com.evrivik.light.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideUpDismissListener extends AnimatorListenerAdapter {

    final NormalFloatView floatView;

    SlideUpDismissListener(NormalFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        floatView.animationFinished = true;
        floatView.dismiss();
    }
}
