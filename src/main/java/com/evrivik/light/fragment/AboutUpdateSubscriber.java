/*
 * Turns the result of a version check into either a "latest version" toast or a confirm dialog for
 * an update. onNext casts each emission to an Account and passes it to handleVersion. Only a
 * flagged Account whose name ends in ".apk" builds a ConfirmFragment; the dialog's state
 * observable is then given to a DownloadConfirmSubscriber along with this subscriber, the URL and
 * the Account. Every other case, including errors, ends in the same "already latest" toast.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;
import com.evrivik.newborn.proto.Account;

class AboutUpdateSubscriber extends DefaultSubscriber {
    final AboutFragment fragment;

    AboutUpdateSubscriber(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(Object version) {
        // The cast throws ClassCastException if anything other than an Account is emitted; a null
        // passes the cast and is handled by the null check in handleVersion.
        Account account = (Account) version;
        handleVersion(account);
    }

    public void handleVersion(Account version) {
        if (version == null || !version.hasFlag()) {
            Toast.makeText(fragment.getActivity(), R.string.about_version_already_latest, Toast.LENGTH_SHORT)
                .show();
        } else {
            // The Account's name is used as the URL. For example, "x.apk" opens the dialog, while
            // "x.zip", an empty string or null shows the toast.
            String url = version.getName();
            if (!TextUtils.isEmpty(url) && url.endsWith(".apk")) {
                ConfirmFragment confirmFragment = new ConfirmFragment();
                Bundle bundle = new Bundle();
                // The four texts are passed under fixed keys, so these key strings must match what
                // ConfirmFragment reads from its arguments.
                bundle.putString("key_tv_confirm_title_text",
                    fragment.getString(R.string.about_tv_confirm_title_text));
                bundle.putString("key_tv_confirm_content_text",
                    fragment.getString(R.string.about_tv_confirm_content_text));
                bundle.putString("key_btn_confirm_text",
                    fragment.getString(R.string.about_btn_confirm_text));
                bundle.putString("key_btn_cancel_text",
                    fragment.getString(R.string.about_btn_cancel_text));
                confirmFragment.setArguments(bundle);
                confirmFragment.stateObservable().subscribe(new DownloadConfirmSubscriber(this, url, version));
                // The dialog is added on top of fl_top_level_container instead of replacing it,
                // and pushed on the back stack under ConfirmFragment's class name. Back then pops
                // it with the fade-out animation.
                fragment.getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.fl_top_level_container, confirmFragment)
                    .addToBackStack(ConfirmFragment.class.getName())
                    .commit();
            } else {
                Toast.makeText(fragment.getActivity(),
                    R.string.about_version_already_latest,
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A failed check is logged and then shown to the user the same way as "no update".
     */
    @Override public void onError(Throwable throwable) {
        LogUtils.logWarnThrowable(throwable);
        Toast.makeText(fragment.getActivity(), R.string.about_version_already_latest, Toast.LENGTH_SHORT)
             .show();
    }
}
