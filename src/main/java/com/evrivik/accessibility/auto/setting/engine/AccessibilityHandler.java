package com.evrivik.accessibility.auto.setting.engine;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Receives what the accessibility service receives.
 */
public interface AccessibilityHandler {
    /** One event, with the root node of the active window (may be null). */
    void handleEvent(AccessibilityEvent event, AccessibilityNodeInfo root);

    void handleInterrupt();

    void handleServiceConnected();
}
