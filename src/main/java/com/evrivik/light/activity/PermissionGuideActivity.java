package com.evrivik.light.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivik.light.R;
import com.evrivik.light.core.CoreLogic;

/**
 * A guide screen whose panel slides out on exit. Every intent it receives is forwarded to
 * CoreLogic.
 */
public class PermissionGuideActivity extends Activity {

    private Unbinder unbinder;

    @OnClick void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_permission_guide);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The launch intent is handled once here, after first creation; later intents come through
        // onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets the slide offset that an earlier finish() animation may have left.
        findViewById(R.id.rl_permission_container).setTranslationY(0);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Slides the panel down by its own height; the listener takes over when the animation
        // ends.
        View container = findViewById(R.id.rl_permission_container);
        container.animate()
                .translationY(container.getHeight())
                .setListener(new ExitAnimationListener(this))
                .start();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Every key-up is reported as handled, not only back.
        return true;
    }

    /**
     * Called when the exit slide ends: closes the activity for real, with no window animation.
     */
    final void finishAfterAnimation() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void handleIntent(Intent intent) {
        startCoreLogic(intent);
    }

    private void startCoreLogic(Intent intent) {
        if (intent == null) {
            return;
        }

        // Retargets the received intent itself, so its action and extras reach the service
        // unchanged.
        intent.setClass(PermissionGuideActivity.this, CoreLogic.class);
        startService(intent);
    }

}
