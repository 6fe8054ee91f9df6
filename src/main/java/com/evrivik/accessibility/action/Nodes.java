package com.evrivik.accessibility.action;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a window's node tree. A match is given as its path: the root first, the node last.
 */
final class Nodes {

    interface Filter {
        boolean accept(AccessibilityNodeInfo node);
    }

    private Nodes() {
    }

    /**
     * Paths to the nodes whose text equals the given text; when none does, to those whose text
     * holds it.
     */
    static List<List<AccessibilityNodeInfo>> findText(AccessibilityNodeInfo root, final String text) {
        List<List<AccessibilityNodeInfo>> found = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return found;
        }
        collect(root, new ArrayList<AccessibilityNodeInfo>(), new Filter() {
            @Override
            public boolean accept(AccessibilityNodeInfo node) {
                return node.getText() != null && text.equals(node.getText().toString().trim());
            }
        }, found);
        if (found.isEmpty()) {
            collect(root, new ArrayList<AccessibilityNodeInfo>(), new Filter() {
                @Override
                public boolean accept(AccessibilityNodeInfo node) {
                    return node.getText() != null && node.getText().toString().contains(text);
                }
            }, found);
        }
        return found;
    }

    /**
     * The first node under start (start included) that the filter accepts, as its path from the
     * root; null if none. prefix is the path from the root down to start's parent.
     */
    static List<AccessibilityNodeInfo> findFirst(List<AccessibilityNodeInfo> prefix,
            AccessibilityNodeInfo start, Filter filter) {
        List<List<AccessibilityNodeInfo>> found = new ArrayList<>();
        collect(start, new ArrayList<>(prefix), filter, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(AccessibilityNodeInfo node, List<AccessibilityNodeInfo> path,
            Filter filter, List<List<AccessibilityNodeInfo>> found) {
        if (node == null) {
            return;
        }
        path.add(node);
        if (filter.accept(node)) {
            found.add(new ArrayList<>(path));
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChild(i), path, filter, found);
        }
        path.remove(path.size() - 1);
    }

    /**
     * Clicks the last node of the path, or its nearest clickable ancestor when it is not
     * clickable itself.
     */
    static boolean click(List<AccessibilityNodeInfo> path) {
        for (int i = path.size() - 1; i >= 0; i--) {
            AccessibilityNodeInfo node = path.get(i);
            if (node.isClickable()) {
                return node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        }
        return false;
    }
}
