package com.evrivik.accessibility.action;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * One step of an ActionQueue. The engine hands each window the accessibility service sees to the
 * queue's active step until the step reports that it is complete.
 */
public abstract class SettingAction {
    protected final Context context;
    protected CompletionCallback callback;

    SettingAction(Context context) {
        this.context = context;
    }

    /**
     * Runs the step without a new window: a launch opens its page, a node step acts on the last
     * window it was given. Returns false when the step could not act.
     */
    public abstract boolean execute();

    /**
     * Handles one window, given by its root node. Returns true once the step is complete.
     */
    public abstract boolean perform(AccessibilityNodeInfo root);

    /**
     * Package of the page this step opens, or null when it opens none or it is not known.
     */
    public String getPackageName() {
        return null;
    }

    /** Forgets what the step saw, so that it runs afresh. */
    void reset() {
    }

    final boolean complete() {
        if (callback != null) {
            callback.onComplete();
        }
        return true;
    }
}
