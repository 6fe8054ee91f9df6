package com.evrivik.light.activity;

/**
 * 打开设置Fragment的Task
 */
class ShowSettingFragmentTask implements Runnable {

    final MainActivity activity;
    final String fragmentName;

    ShowSettingFragmentTask(MainActivity activity, String fragmentName) {
        this.activity = activity;
        this.fragmentName = fragmentName;
    }

    @Override
    public void run() {
        // The one-argument overload passes true, so the page lands in the top-level container when
        // that frame is attached.
        activity.showFragment(fragmentName);
    }
}
