/*
 * Forwards accessibility events, interrupts and connection notices from the system service to one
 * static AccessibilityHandler, and does nothing while none is set. Because the handler is static,
 * whichever screen calls setListener owns forwarding until clearListener or another setListener
 * replaces it, and events that arrive in the meantime are dropped.
 */
package com.evrivik.light.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.annotation.TargetApi;
import android.view.accessibility.AccessibilityEvent;

import com.evrivik.accessibility.auto.setting.engine.AccessibilityHandler;

/**
 * 无障碍服务的封装类，负责把AccessibilityService的数据传递给对应的Listener
 */

public class AutoSettingAccessibilityService extends AccessibilityService {
    /**
     * Shared by every instance of the service; null means forwarding is off.
     */
    private static AccessibilityHandler listener = null;

    @Override
    @TargetApi(16)
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (listener != null) {
            // The active window's root is fetched fresh for each event and can be null when no
            // window is active; the handler receives it as is.
            listener.handleEvent(event, getRootInActiveWindow());
        }
    }

    @Override
    public void onInterrupt() {
        if (listener != null) {
            listener.handleInterrupt();
        }
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        if (listener != null) {
            listener.handleServiceConnected();
        }
    }

    public static void setListener(AccessibilityHandler listener) {
        AutoSettingAccessibilityService.listener = listener;
    }

    public static void clearListener(){
        listener = null;
    }
}
