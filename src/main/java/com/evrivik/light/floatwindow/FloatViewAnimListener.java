/*
 * Animation listener that removes the float view from the window once the animation ends, so the
 * view stays attached for as long as it animates.
 */
package com.evrivik.light.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FloatViewAnimListener extends AnimatorListenerAdapter {

    final NormalFloatView view;

    FloatViewAnimListener(NormalFloatView view) {
        this.view = view;
    }

    @Override public void onAnimationEnd(Animator animation) {
        view.removeFromWindow();
    }
}
