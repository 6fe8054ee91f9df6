package com.evrivik.light.fragment;

class FloatStyleSettingApplyRunnable implements Runnable {
    final FloatStyleSettingDownloadCallback parent;

    FloatStyleSettingApplyRunnable(FloatStyleSettingDownloadCallback parent) {
        this.parent = parent;
    }

    /**
     * Checked when run, not when posted: applies only if getActivity() is non-null and isDetached()
     * is false.
     */
    @Override public void run() {
        if (parent.fragment.getActivity() != null && ! parent.fragment.isDetached()) {
            parent.fragment.applyTheme(parent.themeId);
        }
    }
}
