/*
 * Upgrade prompt that shows the latest version name and the upgrade log, both read from the
 * fragment's arguments. Confirm and cancel notify the callback given to setCallback and then go
 * back. Taps on the two layouts match no case and leave the screen as it is.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;

public class UpgradeFragment extends BaseFragment {

    private static final String LOG_TAG = UpgradeFragment.class.getSimpleName();

    @BindView(R.id.tv_upgrade_title)
    TextView mTVUpgradeTitle;

    @BindView(R.id.tv_upgrade_content)
    TextView mTVUpgradeContent;

    private DialogCallback callback;

    @OnClick({R.id.rl_upgrade_parent, R.id.rl_upgrade, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                // Without a callback, the button does nothing and the screen stays open.
                if (null != callback) {
                    callback.onCancel();
                    onBackPressed();
                }
                break;
            }
            case R.id.btn_confirm: {
                if (null != callback) {
                    // The callback is notified before onBackPressed runs.
                    callback.onConfirm();
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upgrade, container, false);
        // The result is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        populateViews();
        return view;
    }

    private void populateViews() {
        // Arguments must be set before the view is created, because a null bundle throws on the
        // next line. Missing keys fall back to empty strings.
        Bundle bundle = getArguments();
        // The version name fills the format string's placeholder.
        mTVUpgradeTitle.setText(String.format(getString(R.string.upgrade_tv_upgrade_title_text),
                bundle.getString("key_latest_version_name", "")));
        mTVUpgradeContent.setText(bundle.getString("key_upgrade_log", ""));
        // Lets the TextView scroll a log that is longer than its height.
        mTVUpgradeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
