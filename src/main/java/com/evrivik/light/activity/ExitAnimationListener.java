package com.evrivik.light.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends PermissionGuideActivity once its panel has slid out.
 */
class ExitAnimationListener extends AnimatorListenerAdapter {

    final PermissionGuideActivity activity;

    ExitAnimationListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finishAfterAnimation();
    }
}
