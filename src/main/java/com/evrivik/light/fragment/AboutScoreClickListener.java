/*
 * Opens this app's own page in an app store when the about screen's score entry runs. A tracking
 * event is recorded first. If no installed app handles the market link, the failure is logged and
 * a short toast tells the user.
 */
package com.evrivik.light.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.adapter.Action;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

class AboutScoreClickListener implements Action {

    final AboutFragment aboutFragment;

    AboutScoreClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void run() {
        // The event is sent before the launch, so it is counted even when no store is found.
        Utils.trackEvent(aboutFragment.getActivity(), "enter_score_page");
        String pkgName = aboutFragment.getActivity().getPackageName();
        try {
            // The market scheme with id set to the package name lets any installed store resolve
            // the page; startActivity throws ActivityNotFoundException when none can.
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkgName));
            aboutFragment.startActivity(i);
        } catch (ActivityNotFoundException e) {
            LogUtils.logDebug("Cannot find app store to score.");
            Toast.makeText(aboutFragment.getActivity(), R.string.about_app_store_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
