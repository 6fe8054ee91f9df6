/*
 * Runs the float notification settings page: a switch for the stored enabled flag, a list of
 * setting rows and a grid of apps, with one of two panels shown according to that flag.
 * onCreateView binds the views, then creates the grid adapter, attaches listeners and loads state
 * in that order, and subscribes to SyncEvents delivered on the main thread. The list adapter is
 * built again on every onResume, so its rows track whether overlay permission is granted. While
 * the grid adapter is in edit mode, a back press goes to that adapter, and the page is left only
 * outside edit mode.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.FloatAppGridAdapter;
import com.evrivik.light.adapter.SettingAdapter;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.SyncEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.floatwindow.FloatWindowManager;
import com.evrivik.light.util.Utils;
import com.rey.material.widget.Switch;

import java.util.Properties;

import rx.android.schedulers.AndroidSchedulers;

public class FloatSettingFragment extends BaseFragment {
  private static final String TAG = FloatSettingFragment.class.getSimpleName();

  /**
   * setSettingVisible keeps exactly one of these two panels visible at a time.
   */
  @BindView(R.id.ll_float_notification_setting) View mFloatSettingView;
  @BindView(R.id.rl_float_empty_setting) View mFloatEmptyView;
  @BindView(R.id.list_view) ListView mListView;
  @BindView(R.id.switch_setting_type) Switch mSwitchFloatNotificationEnabled;
  @BindView(R.id.gv_float_theme_grid) GridView mGVFloatThemeGrid;

  @BindView(R.id.tv_title) TextView mTVTitle;

  /**
   * Null until the first onResume; item clicks reach it only after the list has been given this
   * adapter.
   */
  private SettingAdapter settingAdapter;
  /**
   * Created in setupViews; bindListeners and onBackPressed call it without a null check.
   */
  FloatAppGridAdapter appGridAdapter;

  @OnClick void onClick(View view) {
    onBackPressed();
  }

  @OnItemClick({ R.id.list_view, R.id.gv_float_theme_grid }) void onItemClick(AdapterView<?> parent,
      View view, int position, long id) {
    // Grid taps are routed here too but take the default branch, so only list rows act.
    switch (parent.getId()) {
      case R.id.list_view:
        settingAdapter.performItemAction(position);
        break;

      default:
        break;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_float_notification_setting, container, false);
    // Binding must come before setupViews and the later steps, which all use the bound fields.
    unbinder = ButterKnife.bind(this, view);
    Utils.trackEvent(getActivity(), "enter_float_setting_page");
    setupViews();
    bindListeners();
    // Runs after bindListeners, so the switch listener is already attached when the stored state
    // is applied to the switch.
    refreshFloatState();
    addSubscription(EventBus.getInstance()
        .observe(SyncEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatSettingRefreshSubscriber(this)));
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    Utils.trackBeginPage(getActivity(), "page_float_setting");
    // The adapter is rebuilt each time onResume() runs, so the permission row follows the current
    // overlay permission state.
    settingAdapter = createSettingAdapter();
    mListView.setAdapter(settingAdapter);
  }

  @Override public void onPause() {
    super.onPause();
    Utils.trackEndPage(getActivity(), "page_float_setting");
  }

  private void setupViews() {
    mTVTitle.setText(R.string.float_setting_fragment_toolbar_title);

    appGridAdapter = new FloatAppGridAdapter(getActivity());
    mGVFloatThemeGrid.setAdapter(appGridAdapter);
  }

  /**
   * Items are added as landscape toggle, divider, then the permission row and its divider only
   * while overlay permission is missing, then the theme row; so three items are added with
   * permission and five without.
   */
  private SettingAdapter createSettingAdapter() {
    DataManager dataManager = DataManager.getInstance(getActivity());
    SettingAdapter adapter = new SettingAdapter(getActivity());
    // The toggle starts from the negation of the stored landscape flag, with
    // FloatSettingToggleListener attached.
    adapter.addToggleItem(R.drawable.float_setting_title_icon_landscape,
        R.string.float_setting_title_landscape, null, !dataManager.isFloatLandscapeEnabled(),
        new FloatSettingToggleListener(this));
    adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
    if (!FloatWindowManager.getInstance(getActivity()).hasOverlayPermission()) {
      adapter.addFunctionalTitleItem(R.drawable.float_setting_title_icon_float_window_permission,
          R.string.float_setting_title_float_window_permission,
          R.string.float_setting_content_float_window_permission,
          new FloatSettingFloatwindowListener(this));
      adapter.addDividerItem(null, R.id.view_setting_type_divider_line);
    }
    adapter.addTitleItem(R.drawable.float_setting_title_icon_theme_setting,
        R.string.float_setting_title_theme_setting, new FloatSettingStyleOpenListener(this));
    return adapter;
  }

  private void bindListeners() {
    mSwitchFloatNotificationEnabled.setOnCheckedChangeListener(
        new FloatSettingSwitchListener(this));
    // appGridAdapter is created in setupViews, so this must run after it.
    appGridAdapter.setListener(new FloatSettingAppListener(this));
  }

  void setLandscapeEnabled(boolean isLandscape) {
    DataManager.getInstance(getActivity()).setFloatLandscapeEnabled(isLandscape);
    Properties properties = new Properties();
    properties.put("landscape_enabled", isLandscape);
    Utils.trackKVEvent(getActivity(), "setting_float_landscape_enable", properties);
  }

  final void refreshFloatState() {
    // The mapper runs on whatever thread getAllApps emits on; only the subscriber is moved to the
    // main thread.
    addSubscription(DataManager.getInstance(getActivity())
        .getAllApps()
        .map(new FloatSettingAppListMapper(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatSettingAppListSubscriber(this)));

    // The switch and panels are set synchronously from the stored flag, without waiting for the
    // app list above.
    boolean isEnable = DataManager.getInstance(getActivity()).isFloatNotificationEnabled();
    mSwitchFloatNotificationEnabled.setChecked(isEnable);
    setSettingVisible(isEnable);
  }

  void setSettingVisible(boolean isSettingVisible) {
    if (isSettingVisible) {
      mFloatSettingView.setVisibility(View.VISIBLE);
      mFloatEmptyView.setVisibility(View.GONE);
    } else {
      mFloatSettingView.setVisibility(View.GONE);
      mFloatEmptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onBackPressed() {
    // While the grid is in edit mode the press is consumed by setEditMode(1) and the page stays
    // open; only a press outside edit mode reaches the base class.
    if (appGridAdapter.isEditMode()) {
      appGridAdapter.setEditMode(1);
    } else {
      // handle backbutton when not in edit mode.
      super.onBackPressed();
    }
  }
}
