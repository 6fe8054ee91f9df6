/*
 * Closes the guide on tap; the finish it calls is the overridden one, so the slide-out plays
 * first.
 */
package com.evrivik.light.accessibility;

import android.view.View;

class GuideClickListener implements View.OnClickListener {
    final AutoSettingGuideActivity activity;

    GuideClickListener(AutoSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
