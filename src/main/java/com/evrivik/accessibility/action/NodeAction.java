package com.evrivik.accessibility.action;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A step that finds a node by its text and acts on it. A step set initially done is complete as
 * soon as it has acted; otherwise it is complete only once a later window shows its effect.
 * A node that is already as the step would leave it completes the step at once.
 */
abstract class NodeAction extends SettingAction {
    static final int NOT_FOUND = 0;
    static final int ALREADY_SET = 1;
    static final int ACTED = 2;

    final String matchText;
    private final boolean initiallyDone;
    private boolean waitingForEffect = false;
    private AccessibilityNodeInfo lastRoot;

    NodeAction(Context context, String matchText, boolean initiallyDone, CompletionCallback callback) {
        super(context);
        this.matchText = matchText;
        this.initiallyDone = initiallyDone;
        this.callback = callback;
    }

    /** Acts on the window: NOT_FOUND, ALREADY_SET or ACTED. */
    abstract int act(AccessibilityNodeInfo root);

    /** Whether the window shows the effect of the act. */
    abstract boolean showsEffect(AccessibilityNodeInfo root);

    @Override
    public boolean execute() {
        return lastRoot != null && perform(lastRoot);
    }

    @Override
    public boolean perform(AccessibilityNodeInfo root) {
        if (root == null) {
            return false;
        }
        lastRoot = root;
        if (waitingForEffect) {
            if (!showsEffect(root)) {
                return false;
            }
            waitingForEffect = false;
            return complete();
        }
        int result = act(root);
        if (result == NOT_FOUND) {
            return false;
        }
        if (result == ALREADY_SET || initiallyDone) {
            return complete();
        }
        waitingForEffect = true;
        return false;
    }

    @Override
    void reset() {
        waitingForEffect = false;
        lastRoot = null;
    }
}
