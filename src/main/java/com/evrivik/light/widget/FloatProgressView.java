/*
 * Floating status panel that is added straight to the window manager instead of an activity
 * layout. The constructor inflates the progress layout, finds the status text, starts an animated
 * image and picks a window manager. showMessage sets the text and then adds the view on the first
 * call or updates its layout on later ones. dismiss removes the view, so showing and dismissing
 * can alternate. Every add and update uses the same window parameters from getLayoutParams.
 */
package com.evrivik.light.widget;

import android.app.Service;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.util.LogUtils;

public class FloatProgressView extends LinearLayout {
    private Context context;
    private LinearLayout content;
    private DisplayMetrics displayMetrics;
    private WindowManager.LayoutParams layoutParams;
    /**
     * True after a successful addView and until the next dismiss; it decides between addView and
     * updateViewLayout.
     */
    private boolean shown = false;
    private TextView statusText;
    private WindowManager windowManager;

    public FloatProgressView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        this.content = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_auto_setting_progress, null);
        this.statusText = (TextView) this.content.findViewById(R.id.tv_setting_step);
        addView(this.content, new android.widget.LinearLayout.LayoutParams(-1, -2));
        // A Service context gets the window service from its Application; any other context is
        // asked directly.
        if (this.context instanceof Service) {
            this.windowManager = (WindowManager) ((Service) this.context).getApplication().getSystemService("window");
        } else {
            this.windowManager = (WindowManager) this.context.getSystemService("window");
        }
        SimpleDraweeView draweeView = (SimpleDraweeView) findViewById(R.id.iv_waiting);
        // Auto-play is set on the Fresco controller so the animation starts as soon as it loads.
        draweeView.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true))
                .setUri(Uri.parse("res://com.android.app.notificationbar/2130837636")).build());
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
    }

    public void showMessage(String message) {
        this.statusText.setText(message);
        // With no window manager, the text still changes but nothing is shown.
        if (this.windowManager != null) {
            try {
                WindowManager.LayoutParams layoutParams = getLayoutParams();
                if (this.shown) {
                    this.windowManager.updateViewLayout(this, layoutParams);
                    return;
                }
                // If addView throws, shown stays false, so the next showMessage tries to add the
                // view again.
                this.windowManager.addView(this, layoutParams);
                this.shown = true;
            } catch (Throwable th) {
                LogUtils.logWarnWithThrowable("Show NormalFloatView failed.", th);
            }
        }
    }

    public void dismiss() {
        // shown is cleared before removal, so a removeView that fails is not retried by a later
        // dismiss.
        if (this.shown) {
            this.shown = false;
            if (this.windowManager != null) {
                try {
                    this.windowManager.removeView(this);
                } catch (Exception e) {
                    LogUtils.logWarnWithThrowable("Exception", e);
                }
            }
        }
    }

    @Override
    public WindowManager.LayoutParams getLayoutParams() {
        // Built on the first call and reused afterwards, so the width is worked out only once from
        // the metrics read at construction.
        if (this.layoutParams == null) {
            this.layoutParams = new WindowManager.LayoutParams();
            this.layoutParams.flags = 1848;
            // Screen width less 250 pixels, so a 1080-pixel-wide screen gives 830.
            this.layoutParams.width = this.displayMetrics.widthPixels - 250;
            this.layoutParams.height = -2;
            this.layoutParams.type = 2005;
            this.layoutParams.gravity = 17;
            this.layoutParams.screenOrientation = 1;
            this.layoutParams.x = 0;
            this.layoutParams.y = 10;
            this.layoutParams.format = -3;
        }
        return this.layoutParams;
    }
}
