/*
 * Stores a category's handling as notice setting 0 (intercept), 1 (pass) or 2 (float). Callers set
 * appInfo, category and the callback before the view is created. onCreateView() binds the views,
 * then updateViews() maps the stored setting onto the two toggles. Each toggle change recomputes
 * the setting from both toggles, and a click on the backdrop also closes the dialog.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.db.AppSetting;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.event.model.FloatEnableEvent;
import com.evrivik.light.manager.CategoryManager;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

import java.util.Properties;

/**
 * Dialog for one app's category. The toggles choose intercept, pass or float, onDestroyView() logs
 * and saves the choice, and the delete button hands off to the callback.
 */
public class NotificationDeleteFragment extends BaseFragment {

    private static final String TAG = NotificationDeleteFragment.class.getName();

    private AppSetting appInfo;
    private DeleteCallback deleteCallback;
    /**
     * Label of the current choice, shown in mTVContent and sent with the tracking event; stays
     * null if updateViews() returned early and no toggle changed.
     */
    private String settingLabel;

    @BindView(R.id.tv_title)
    TextView mTVTitle;
    @BindView(R.id.tv_content)
    TextView mTVContent;
    @BindView(R.id.tbtn_normal)
    ToggleButton mTBtnNormal;
    @BindView(R.id.tbtn_float)
    ToggleButton mTBtnFloat;

    /**
     * Category being edited and saved in onDestroyView(); it must be set before any toggle
     * changes, since onCheckedChanged writes to it.
     */
    SmartCategory category;

    public void setAppInfo(AppSetting info) {
        appInfo = info;
    }

    public void setCategory(SmartCategory category) {
        this.category = category;
    }

    public void setDeleteCallback(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @OnClick({R.id.rl_delete_parent, R.id.rl_delete, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_delete_parent:
                dismiss();
                break;
            case R.id.btn_delete:
                dismiss();
                if (deleteCallback != null) {
                    deleteCallback.onDelete();
                }
                break;
        }
    }

    /**
     * The setting comes from both toggles, not from which one fired. Normal and float both on
     * gives 2, normal alone gives 1, and normal off gives 0 whatever float shows. For example,
     * with normal off and float on, the else branch unchecks float, whose listener re-enters this
     * method once and lands in the same branch.
     */
    @OnCheckedChanged({R.id.tbtn_normal, R.id.tbtn_float})
    void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mTBtnNormal.isChecked() && mTBtnFloat.isChecked()) {
            mTBtnNormal.setChecked(true);
            mTBtnFloat.setVisibility(View.VISIBLE);
            mTBtnFloat.setChecked(true);
            category.setNoticeSetting(2);
            settingLabel = getString(R.string.app_setting_float);
            mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                    settingLabel));
            // Choosing float while floating notifications are off app-wide posts a
            // FloatEnableEvent on the event bus.
            boolean floatEnable = DataManager.getInstance(getContext()).isFloatNotificationEnabled();
            if (!floatEnable) {
                EventBus.getInstance().post(new FloatEnableEvent(1));
            }
        } else if (mTBtnNormal.isChecked() && !mTBtnFloat.isChecked()) {
            mTBtnNormal.setChecked(true);
            mTBtnFloat.setVisibility(View.VISIBLE);
            mTBtnFloat.setChecked(false);
            category.setNoticeSetting(1);
            settingLabel = getString(R.string.app_setting_pass);
            mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                    settingLabel));
        } else {
            mTBtnNormal.setChecked(false);
            mTBtnFloat.setVisibility(View.INVISIBLE);
            mTBtnFloat.setChecked(false);
            category.setNoticeSetting(0);
            settingLabel = getString(R.string.app_setting_intercept);
            mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                    settingLabel));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        super.onCreateView(inflater, container, b);
        View view = inflater.inflate(R.layout.fragment_notification_delete, container, false);
        // Binding must finish before updateViews(), which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);

        updateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The toggles are read here, ahead of super.onDestroyView(), and map to tracking names in
        // the same way onCheckedChanged maps them to settings.
        Properties props = new Properties();
        if (settingLabel != null) {
            props.put("content", settingLabel);
        }
        if (mTBtnNormal.isChecked() && mTBtnFloat.isChecked()) {
            Utils.trackKVEvent(getContext(), "float_single_notification", props);
            Utils.trackEvent(getContext(), "float_single_notification");
        } else if (mTBtnNormal.isChecked() && !mTBtnFloat.isChecked()) {
            Utils.trackKVEvent(getContext(), "pass_single_notification", props);
            Utils.trackEvent(getContext(), "pass_single_notification");
        } else {
            Utils.trackKVEvent(getContext(), "intercept_single_notification", props);
            Utils.trackEvent(getContext(), "intercept_single_notification");
        }
        // The category is saved even if nothing changed; SaveSubscriber receives the result on the
        // main thread.
        CategoryManager.getInstance(getContext()).updateCategory(category).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveSubscriber(this));
        super.onDestroyView();
    }

    /**
     * The dialog sits in a fragment container, so closing it pops it off the back stack.
     */
    void dismiss() {
        onBackPressed();
    }

    private void updateViews() {
        // Without appInfo or category, the views keep their layout defaults and settingLabel stays
        // null.
        if (appInfo == null || category == null) {
            return;
        }

        mTVTitle.setText(getString(R.string.notification_delete_tv_title_text,
                appInfo.getAppName(), category.getCategoryName()));
        // Setting values other than 0, 1 or 2 match no case and leave the toggles as inflated.
        switch (category.getNoticeSetting()) {
            case 0:
                settingLabel = getString(R.string.app_setting_intercept);
                mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                        settingLabel));
                // Listeners are already attached, so each state change here calls
                // onCheckedChanged. The last of those calls sees the final toggle pair and writes
                // the matching setting back.
                mTBtnNormal.setChecked(false);
                mTBtnFloat.setVisibility(View.INVISIBLE);
                mTBtnFloat.setChecked(false);
                break;
            case 1:
                settingLabel = getString(R.string.app_setting_pass);
                mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                        settingLabel));
                mTBtnNormal.setChecked(true);
                mTBtnFloat.setVisibility(View.VISIBLE);
                mTBtnFloat.setChecked(false);
                break;
            case 2:
                settingLabel = getString(R.string.app_setting_float);
                mTVContent.setText(getString(R.string.notification_delete_tv_content_text,
                        settingLabel));
                mTBtnNormal.setChecked(true);
                mTBtnFloat.setVisibility(View.VISIBLE);
                mTBtnFloat.setChecked(true);
                break;
        }
    }

    /**
     * Wraps a DialogStateOnSubscribe for this fragment in an Observable whose subscription runs on
     * the main thread.
     */
    public rx.Observable<NotificationDeleteFragment$DialogState> observeDialogState() {
        rx.Observable<NotificationDeleteFragment$DialogState> observable = rx.Observable.create(new DialogStateOnSubscribe(this));
        return observable.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
