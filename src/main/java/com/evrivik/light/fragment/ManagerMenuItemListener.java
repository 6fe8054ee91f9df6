/*
 * Maps the manager's popup menu items to bulk actions on the app list: pass all, intercept all, or
 * reload the defaults. A tracking event is logged only for the first two.
 */
package com.evrivik.light.fragment;

import android.view.MenuItem;

import com.evrivik.light.R;
import com.evrivik.light.util.Utils;

/**
 * handles the items of the manager's menu.
 */

class ManagerMenuItemListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final ManagerFragment fragment;

    ManagerMenuItemListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_pass_all:
                // change all apps to pass
                fragment.refreshApps(1);
                Utils.trackEvent(fragment.getActivity(), "pass_all_apps");
                break;

            case R.id.menu_intercept_all:
                // change all apps to intercept
                fragment.refreshApps(0);
                Utils.trackEvent(fragment.getActivity(), "intercept_all_apps");
                break;

            case R.id.menu_reset_default:
                // Reset reloads the apps through loadApps and logs no tracking event.
                fragment.loadApps();
                break;

            default:
                break;
        }
        // The method returns true for every item, including unmatched ids, so every click is
        // reported as handled.
        return true;
    }
}
