/*
 * Settings screen that fills a list with title, divider, toggle and spinner rows and hands each
 * tap to the adapter by position. The toggle and spinner rows start from values read from
 * DataManager. Their listeners call back into the two save methods, which store the new choice and
 * send a tracking event. Changing the persist time also starts a cleanup of expired records, which
 * is observed on the main thread.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.SettingAdapter;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

import java.util.Properties;

import rx.android.schedulers.AndroidSchedulers;

public class SettingFragment extends BaseFragment {

    private static final String TAG = SettingFragment.class.getSimpleName();

    private SettingAdapter adapter;

    @BindView(R.id.list_view)
    ListView mListView;

    // Accessors used by the setting item listeners
    static void access$900(SettingFragment fragment, int which) {
        fragment.saveNotificationPersistTime(which);
    }

    static void access$1000(SettingFragment fragment, boolean enabled) {
        fragment.savePermanentNotification(enabled);
    }

    @OnClick({
            R.id.ibtn_back
    })
    void onClick(View view) {
        onBackPressed();
    }

    /**
     * The adapter picks the action from the position alone, so setupListView must have set it
     * before any click arrives.
     */
    @OnItemClick(R.id.list_view)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.performItemAction(position);
    }

    /**
     * ButterKnife.bind must run before setupListView, because mListView is only assigned during
     * binding. The enter event is sent once for each view creation, not on each resume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        Utils.trackEvent(getActivity(), "enter_setting_page");
        setupListView();
        return view;
    }

    /**
     * The begin and end calls use the same page name, so each resume is paired with the next
     * pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.trackBeginPage(getActivity(), "page_setting");
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.trackEndPage(getActivity(), "page_setting");
    }

    private void setupListView() {
        adapter = createAdapter();
        mListView.setAdapter(adapter);
    }

    /**
     * Rows are added in display order. Each call reads DataManager again for the toggle's checked
     * state and the spinner's selected index, so a rebuilt screen shows the last saved values.
     */
    private SettingAdapter createAdapter() {
        DataManager dataManager = DataManager.getInstance(getActivity());
        SettingAdapter adapter = new SettingAdapter(getActivity());
        adapter.addTitleItem(R.drawable.setting_title_icon_app_setting, R.string.setting_title_app_setting, new SettingManagerNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addTitleItem(R.drawable.setting_title_icon_card_setting, R.string.setting_title_smart_card_setting, new SettingSmartCardNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_block);
        adapter.addTitleItem(R.drawable.setting_title_icon_float_setting, R.string.setting_title_float_setting, new SettingFloatNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addTitleItem(R.drawable.setting_title_icon_permission_setting, R.string.setting_title_permission_setting, new SettingPermissionNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addToggleItem(R.drawable.setting_title_icon_permanent_notification_bar, R.string.setting_title_permanent_notification_bar, null,
                dataManager.isPermanentNotificationEnabled(), new SettingSwitchListener(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        // The spinner entries come from the same notification_persist_time array that
        // saveNotificationPersistTime indexes, so the stored index and the tracked label refer to
        // the same entry.
        adapter.addSpinnerItem(R.drawable.setting_title_icon_automatic_cleaning, R.string.setting_title_notification_persist_time, null, R.array.notification_persist_time,
                dataManager.getNotificationPersistTime(), new SettingPositionListener(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_block);
        adapter.addTitleItem(R.drawable.setting_title_icon_share_evrivik, R.string.setting_title_share_evrivik, new SettingLogoutAction(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addTitleItem(R.drawable.setting_title_icon_faq, R.string.setting_title_faq, new SettingFaqNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addTitleItem(R.drawable.setting_title_icon_feedback, R.string.setting_title_feedback, new SettingFeedbackNavigator(this));
        adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
        adapter.addTitleItem(R.drawable.setting_title_icon_about, R.string.setting_title_about, new SettingAboutNavigator(this));
        return adapter;
    }

    /**
     * The flag is stored before tracking. isChecked is autoboxed to a Boolean, so the Properties
     * map never gets a null value.
     */
    void savePermanentNotification(boolean isChecked) {
        DataManager.getInstance(getActivity()).setPermanentNotificationEnabled(isChecked);
        Properties properties = new Properties();
        properties.put("permanent_notification_enabled", isChecked);
        Utils.trackKVEvent(getActivity(), "setting_permanent_notification_enable", properties);
    }

    /**
     * which must be a valid index into the array. The value is stored first, and the label lookup
     * throws for any other index before tracking or cleanup can run. Example: which 1 tracks the
     * array's second entry followed by the fixed suffix.
     */
    void saveNotificationPersistTime(int which) {
        SettingVoidSubscriber subscriber = new SettingVoidSubscriber(this);
        DataManager.getInstance(getActivity()).setNotificationPersistTime(which);
        Properties properties = new Properties();
        properties.put("notification_persist_time", getResources().getStringArray(R.array.notification_persist_time)[which] + " 天");
        Utils.trackKVEvent(getActivity(), "setting_notification_persist_time", properties);
        // The cleanup starts only after the new time is stored, and its emissions reach the
        // subscriber on the main thread.
        DataManager.getInstance(getActivity()).deleteExpiredRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
