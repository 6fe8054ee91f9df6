package com.evrivik.light.accessibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends AutoSettingGuideActivity once its guide has slid out.
 */
class GuideFinishListener extends AnimatorListenerAdapter {
    final AutoSettingGuideActivity activity;

    GuideFinishListener(AutoSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finishAfterAnimation();
    }
}
