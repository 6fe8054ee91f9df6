package com.evrivik.accessibility.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Sets the switch or check box in the row of the matched text to the expected state. The widget
 * is the row's node with the given view id if one is set, else the row's checkable node of the
 * given class (any checkable node when no class is set).
 */
class CheckableAction extends NodeAction {
    private static final int MAX_ROW_DEPTH = 3;

    private final String siblingId;
    private final String className;
    private final boolean expectedChecked;

    CheckableAction(Context context, String matchText, String siblingId, String className,
            boolean expectedChecked, boolean initiallyDone, CompletionCallback callback) {
        super(context, matchText, initiallyDone, callback);
        this.siblingId = siblingId;
        this.className = className;
        this.expectedChecked = expectedChecked;
    }

    private final Nodes.Filter widgetFilter = new Nodes.Filter() {
        @Override
        public boolean accept(AccessibilityNodeInfo node) {
            if (siblingId != null) {
                return siblingId.equals(node.getViewIdResourceName());
            }
            if (className != null) {
                return TextUtils.equals(className, node.getClassName());
            }
            return node.isCheckable();
        }
    };

    /**
     * Looks for the widget in the text node itself, then under its parent, grandparent and so on;
     * the nearest level that holds one is the row.
     */
    private List<AccessibilityNodeInfo> findWidget(AccessibilityNodeInfo root) {
        for (List<AccessibilityNodeInfo> textPath : Nodes.findText(root, matchText)) {
            for (int up = 0; up <= MAX_ROW_DEPTH && up < textPath.size(); up++) {
                int index = textPath.size() - 1 - up;
                List<AccessibilityNodeInfo> widget = Nodes.findFirst(textPath.subList(0, index),
                        textPath.get(index), widgetFilter);
                if (widget != null) {
                    return widget;
                }
            }
        }
        return null;
    }

    @Override
    int act(AccessibilityNodeInfo root) {
        List<AccessibilityNodeInfo> widget = findWidget(root);
        if (widget == null) {
            return NOT_FOUND;
        }
        if (widget.get(widget.size() - 1).isChecked() == expectedChecked) {
            return ALREADY_SET;
        }
        return Nodes.click(widget) ? ACTED : NOT_FOUND;
    }

    @Override
    boolean showsEffect(AccessibilityNodeInfo root) {
        List<AccessibilityNodeInfo> widget = findWidget(root);
        return widget != null && widget.get(widget.size() - 1).isChecked() == expectedChecked;
    }
}
