/*
 * Collects feedback text and an optional contact, and submits them with device details through
 * ApiClient after checking the network and that the content is not empty. A character counter
 * follows the content box, and the return key there moves focus to the contact box. The keyboard
 * is hidden before leaving or sending. Another button opens an external app through a
 * custom-scheme link, and showSubmitFailedDialog pushes a confirmation dialog over the top-level
 * container.
 */
package com.evrivik.light.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.evrivik.light.R;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;
import com.igexin.sdk.PushManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment which shows Feedback content.
 */
public class FeedbackFragment extends BaseFragment {
    private static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.et_content)
    EditText mETContent;

    @BindView(R.id.tv_content_length)
    TextView mTVContentLength;

    @BindView(R.id.et_contact)
    EditText mETContact;

    @OnClick({R.id.ibtn_back, R.id.ibtn_commit, R.id.rl_join_qq_group})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.ibtn_commit:
                // The event is tracked before validation, so taps that fail the network or
                // empty-content check are counted too.
                Utils.trackEvent(getActivity(), "feedback_send");

                if (!Utils.isNetworkConnected(getActivity())) {
                    Toast.makeText(getActivity(), R.string.feedback_network_unavailable, Toast.LENGTH_SHORT).show();
                    return;
                }

                String content = mETContent.getText().toString();
                String contact = mETContact.getText().toString();
                // Only the content is required; an empty contact box is sent as an empty string.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getActivity(), R.string.content_is_empty, Toast.LENGTH_SHORT).show();
                    return;
                }

                hideKeyboard();

                String clientId = PushManager.getInstance().getClientid(getActivity());
                // Brand and model are joined with no separator, and the API level is sent as its
                // decimal string, so 28 becomes "28".
                String deviceName = Build.BRAND + Build.MODEL;
                String deviceApi = String.valueOf(Build.VERSION.SDK_INT);

                // The reply is handled by FeedbackUploadSubscriber on the main thread, and the
                // subscription is registered through addSubscription.
                Subscription subscription = ApiClient.getInstance(getActivity())
                        .feedback(content, "1.2.0", "wandoujia",
                                clientId, contact, deviceName, deviceApi)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeedbackUploadSubscriber(this));

                addSubscription(subscription);
                break;
            case R.id.rl_join_qq_group:
                openQQGroup("Le0Dks_8b3b24VlGSkycpbx21XI91G-W");
                break;
        }

    }

    @OnEditorAction(R.id.et_content)
    boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // jump to contact edit box while content edit box return key clicked.
        mETContact.requestFocus();
        // Returning true consumes the action, so the return key does nothing in the content box
        // beyond moving focus.
        return true;
    }

    @OnTextChanged(R.id.et_content)
    void onETContentTextChanged() {
        // Recomputed on every change from the full current length; typing a 12th character formats
        // the label with 12.
        mTVContentLength.setText(getString(R.string.feedback_et_content_max_length,
                mETContent.getText().length()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, root);

        Utils.trackEvent(getActivity(), "enter_feedback_page");

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.trackBeginPage(getActivity(), "page_feedback");
    }

    @Override
    public void onPause() {
        super.onPause();

        Utils.trackEndPage(getActivity(), "page_feedback");
    }

    /**
     * The four dialog strings are passed to ConfirmFragment under fixed keys. Its state stream is
     * subscribed before the fragment is added, and the transaction goes on the back stack, so the
     * back key removes the dialog with the fade animation.
     */
    final void showSubmitFailedDialog() {
        ConfirmFragment confirmFragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putString("key_tv_confirm_title_text", getString(R.string.feedback_failed_dialog_title));
        args.putString("key_tv_confirm_content_text", getString(R.string.feedback_failed_dialog_content));
        args.putString("key_btn_confirm_text", getString(R.string.feedback_failed_dialog_confirm));
        args.putString("key_btn_cancel_text", getString(R.string.feedback_failed_dialog_cancel));
        confirmFragment.setArguments(args);

        confirmFragment.stateObservable().subscribe(new FeedbackConfirmSubscriber(this));

        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_top_level_container, confirmFragment).addToBackStack(ConfirmFragment.class.getName()).commit();
    }

    /**
     * key is appended as-is to the end of the link. Returns true if the activity starts; any
     * exception, such as no app handling the scheme, is logged and shown as a toast, and the
     * method returns false.
     */
    boolean openQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                + key));
        // Here need to set Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getActivity().startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);

            Toast.makeText(getActivity(), R.string.qq_not_installed_or_api_not_support, Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; if the input method is
        // inactive or no view has focus, nothing happens.
        if (inputMethodManager.isActive()) {
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                        0);
            }
        }
    }

}
