/*
 * Decides what to do with the version record returned by an update check. When the record's flag
 * is set and the activity reports that an upgrade prompt is due, it stores the current time and
 * checks that the record's name ends in .apk. On Wi-Fi it downloads at once, and
 * ApkDownloadSubscriber shows the upgrade screen. Otherwise it adds a ConfirmFragment whose state
 * stream feeds InstallConfirmSubscriber, which downloads only after the user confirms. A failed
 * check is only logged.
 */
package com.evrivik.light.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.fragment.ConfirmFragment;
import com.evrivik.light.tools.DownloadManager;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;
import com.evrivik.newborn.proto.Account;

class UpdateCheckSubscriber extends DefaultSubscriber<Account> {

    final MainActivity activity;

    UpdateCheckSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Account versionInfo) {
        handleVersionInfo(versionInfo);
    }

    /**
     * The failure is logged at debug level only; nothing is shown to the user.
     */
    @Override
    public void onError(Throwable throwable) {
        LogUtils.logDebugWithThrowable("Check for update error.", throwable);
    }

    public void handleVersionInfo(Account versionInfo) {
        // A null record is handled the same way as a cleared flag: no newer version.
        if (versionInfo == null || !versionInfo.getFlag()) {
            LogUtils.logDebug("Already the latest version.");
        } else {
            if (activity.isUpgradeDue()) {
                // The time is saved before the link is checked, so it updates even when the name
                // fails the .apk test below and nothing is shown.
                DataManager.getInstance(activity).setLastShowUpdateDialogTime(System.currentTimeMillis());

                String updateUrl = versionInfo.getName();
                // For example, a name ending in "/app.apk" passes, while an empty name or one
                // ending in ".zip" skips the update with no message.
                if (!TextUtils.isEmpty(updateUrl) && updateUrl.endsWith(".apk")) {
                    // Wi-Fi decides between downloading without asking and asking first.
                    if (Utils.isWifiConnected(activity)) {
                        DownloadManager.getInstance(activity).download(updateUrl, true)
                                .subscribe(new ApkDownloadSubscriber(this, versionInfo));
                    } else {
                        //ask user whether to download and install the apk
                        ConfirmFragment confirmFragment = new ConfirmFragment();
                        // The four keys carry the dialog's title, body and two button texts, all
                        // taken from string resources.
                        Bundle mArg = new Bundle();
                        mArg.putString("key_tv_confirm_title_text", activity.getString(R.string.about_tv_confirm_title_text));
                        mArg.putString("key_tv_confirm_content_text", activity.getString(R.string.about_tv_confirm_content_text));
                        mArg.putString("key_btn_confirm_text", activity.getString(R.string.about_btn_confirm_text));
                        mArg.putString("key_btn_cancel_text", activity.getString(R.string.about_btn_cancel_text));
                        confirmFragment.setArguments(mArg);

                        // The subscriber is attached before the transaction commits, so it is in
                        // place before the dialog can emit a state.
                        confirmFragment.stateObservable().subscribe(new InstallConfirmSubscriber(this, updateUrl, versionInfo));
                        // Adds the fragment to fl_fragment_container with fade animations and puts
                        // it on the back stack, so Back removes it. commitAllowingStateLoss lets
                        // the commit run even after the activity's state is saved, but the change
                        // may then be lost on restore.
                        activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                .add(R.id.fl_fragment_container, confirmFragment)
                                .addToBackStack(ConfirmFragment.class.getName())
                                .commitAllowingStateLoss();
                    }
                }
            }
        }
    }
}
