/*
 * Handles the result of a feedback upload: a successful response sets a flag, while a failed or
 * null response and any error show the submit-failed dialog; completion clears both input fields
 * and shows a success toast only when the flag is set.
 */
package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;
import com.evrivik.newborn.proto.FeedbackResponse;

class FeedbackUploadSubscriber extends DefaultSubscriber<FeedbackResponse> {
    final FeedbackFragment fragment;
    /**
     * False until onNext sees a successful response; nothing here sets it back to false.
     */
    private boolean mUploaded;

    FeedbackUploadSubscriber(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(FeedbackResponse response) {
        if (response != null && response.isSuccess()) {
            LogUtils.logDebug("Feedback has been uploaded to server.");
            mUploaded = true;
        } else {
            LogUtils.logDebug("Feedback failed.");
            fragment.showSubmitFailedDialog();
        }
    }

    @Override public void onError(Throwable e) {
        LogUtils.logDebugWithThrowable("Feedback failed.", e);
        fragment.showSubmitFailedDialog();
    }

    /**
     * Rx calls this after onNext but never after onError, so the fields are cleared only when the
     * stream ends normally after a successful response.
     */
    @Override public void onCompleted() {
        if (!mUploaded) {
            return;
        }
        // Both fields are cleared before the toast, which uses getActivity() as its context.
        fragment.mETContact.setText("");
        fragment.mETContent.setText("");
        Toast.makeText(fragment.getActivity(), R.string.feedback_success, Toast.LENGTH_SHORT).show();
    }
}
