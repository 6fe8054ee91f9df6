/*
 * Process-wide entry point for the float. It builds one NormalFloatView together with a
 * main-looper handler whose FloatTimeoutCallback dismisses that view, and routes show and dismiss
 * requests to it. Permission checks go through the RomBase that RomFactory returns for the
 * context.
 */
package com.evrivik.light.floatwindow;

import android.content.Context;
import android.os.Handler;

import com.evrivik.rom.RomBase;
import com.evrivik.rom.RomFactory;

public class FloatWindowManager {

    private static FloatWindowManager instance;

    private Context context;
    private RomBase permissionState;
    private final Handler handler;
    FloatView floatView;

    public FloatWindowManager(Context context) {
        this.context = context;
        permissionState = RomFactory.getInstance(context);
        handler = new Handler(context.getMainLooper(), new FloatTimeoutCallback(this));
        floatView = new NormalFloatView(this.context, handler);
    }

    /**
     * The first call creates the instance from the application context. Contexts passed on later
     * calls are not used.
     */
    public static synchronized FloatWindowManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean hasOverlayPermission() {
        return permissionState.isOpAllowed();
    }

    public boolean hasNotificationPermission() {
        return permissionState.openDefaultPermission();
    }

    /**
     * Null data is dropped; for any other data, the view decides whether it can show it.
     */
    public synchronized void showFloat(FloatData data) {
        if (data != null) {
            floatView.show(data);
        }
    }

    public void reset() {
    }

    public synchronized void dismissFloat() {
        if (floatView != null) {
            floatView.dismissWithAnimation();
        }
    }
}
