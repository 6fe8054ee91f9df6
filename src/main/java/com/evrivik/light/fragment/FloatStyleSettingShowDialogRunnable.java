/*
 * Shows the fragment's dialog unless it is already showing, so repeated posts call showDialog only
 * once; fragment.dialog must be non-null.
 */
package com.evrivik.light.fragment;

class FloatStyleSettingShowDialogRunnable implements Runnable {
    final FloatStyleSettingDownloadCallback parent;

    FloatStyleSettingShowDialogRunnable(FloatStyleSettingDownloadCallback parent) {
        this.parent = parent;
    }

    @Override public void run() {
        if (! parent.fragment.dialog.isShowing()) {
            parent.fragment.showDialog();
        }
    }
}
