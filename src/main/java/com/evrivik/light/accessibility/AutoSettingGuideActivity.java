/*
 * Shows a guide overlay that closes with a slide-down animation. finish is overridden only to
 * start the animation; the real finish happens when GuideFinishListener calls
 * finishAfterAnimation. Taps on the guide and the back key both go through the animated finish.
 */
package com.evrivik.light.accessibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.evrivik.light.R;

public class AutoSettingGuideActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_auto_setting_guide);
        findViewById(R.id.ll_guide).setOnClickListener(new GuideClickListener(this));
    }

    @Override
    public void finish(){
        final View container = findViewById(R.id.ll_guide_container);
        final ViewPropertyAnimator animator = container.animate();
        // Moves the container down by its own height, taking it fully below its starting position.
        animator.translationY(container.getHeight()).setListener(new GuideFinishListener(this)).start();
    }

    /**
     * Called when the slide-out ends: closes the activity for real, with no window animation.
     */
    final void finishAfterAnimation() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returns true for every key, so keys other than back are consumed without action.
        return true;
    }
}
