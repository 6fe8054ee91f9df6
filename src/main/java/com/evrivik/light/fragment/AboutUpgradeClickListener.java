/*
 * Action that logs the "enter_upgrade_page" tracking event and then calls checkUpgrade on the
 * fragment, in that order.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.Action;
import com.evrivik.light.util.Utils;

/**
 * Opens the upgrade page
 */

class AboutUpgradeClickListener implements Action {
    final AboutFragment fragment;

    AboutUpgradeClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Utils.trackEvent(fragment.getActivity(), "enter_upgrade_page");
        fragment.checkUpgrade();
    }
}
