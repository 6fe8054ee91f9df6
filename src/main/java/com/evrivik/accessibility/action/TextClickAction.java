package com.evrivik.accessibility.action;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Clicks the node that shows the text (or its nearest clickable ancestor). Its effect is that
 * the text is gone, as when a dialog closes or the page changes.
 */
class TextClickAction extends NodeAction {

    TextClickAction(Context context, String matchText, boolean initiallyDone,
            CompletionCallback callback) {
        super(context, matchText, initiallyDone, callback);
    }

    @Override
    int act(AccessibilityNodeInfo root) {
        for (List<AccessibilityNodeInfo> path : Nodes.findText(root, matchText)) {
            if (Nodes.click(path)) {
                return ACTED;
            }
        }
        return NOT_FOUND;
    }

    @Override
    boolean showsEffect(AccessibilityNodeInfo root) {
        return Nodes.findText(root, matchText).isEmpty();
    }
}
