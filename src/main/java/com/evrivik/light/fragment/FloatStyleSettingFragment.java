/*
 * Runs the float notification style page, where the user picks a position, a display duration, a
 * transparency and a theme. onCreateView binds the views, then initViews fills the seek bars from
 * stored values and creates the loading dialog and theme adapter, bindListeners wires position,
 * scroll and mask input, and startLoading requests the theme list from DataManager. savePosition
 * stores a changed position and passes its theme id on, and applying a theme shows a demo float
 * window together with the mask layer; hideMask removes both and runs on back press and in
 * saveSettings. More themes are fetched from ApiClient ten at a time behind the loading and
 * hasMore flags, and praise counts are fetched for the themes passed to showThemes.
 */
package com.evrivik.light.fragment;

import android.app.Dialog;
import android.app.Notification;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.FloatThemeAdapter;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.ResetEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.floatwindow.FloatWindowManager;
import com.evrivik.light.floatwindow.ImagePrefetcher;
import com.evrivik.light.floatwindow.NotificationFloatData;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.LoadingDialog;
import com.evrivik.light.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FloatStyleSettingFragment extends BaseFragment {
  private static final String TAG = FloatStyleSettingFragment.class.getSimpleName();

  @BindView(R.id.ll_mask_layer) LinearLayout mLLMaskLayer;
  @BindView(R.id.sl_float_notification_setting) ScrollView mScrollView;
  @BindView(R.id.iv_setting_float_position_top) ImageView mImageTop;
  @BindView(R.id.iv_setting_float_position_center) ImageView mImageCenter;
  @BindView(R.id.iv_setting_float_position_bottom) ImageView mImageBottom;
  @BindView(R.id.radio_group_setting_float_position) RadioGroup mRadioGroupPosition;
  @BindView(R.id.radio_setting_float_position_top) RadioButton mRadioTop;
  @BindView(R.id.radio_setting_float_position_center) RadioButton mRadioCenter;
  @BindView(R.id.radio_setting_float_position_bottom) RadioButton mRadioBottom;
  @BindView(R.id.gv_float_theme_grid) MyGridView mThemeGrid;
  @BindView(R.id.sb_float_duration) SeekBar mSBDuration;
  @BindView(R.id.tv_float_duration_tip) TextView mTVDuration;
  @BindView(R.id.sb_float_transparency) SeekBar mSBTransparency;
  @BindView(R.id.tv_float_transparency_tip) TextView mTVTransparency;

  Handler handler;
  /**
   * A cancelable LoadingDialog created in initViews; showDialog and dismissDialog check isShowing,
   * so repeated calls do nothing.
   */
  Dialog dialog;

  FloatThemeAdapter themeAdapter;

  /**
   * onThemeSelected returns early while this is null or empty, and updateThemeChecks searches it
   * by id.
   */
  List<FloatNotificationTheme> themes;
  /**
   * In showPreviewBackground, 1 selects the middle background URL and any other value the side
   * one.
   */
  int positionType;
  /**
   * -1 is the starting value and also an id that onThemeSelected applies directly, without a
   * lookup.
   */
  int selectedThemeId = -1;

  String backgroundUrl;
  private Subscription eventSubscription;
  private NotificationFloatData previewWindow;
  /**
   * loadMoreThemes starts a request only while loading is false and hasMore is true.
   */
  boolean loading;
  boolean hasMore;

  @OnClick void onClick(View view) {
    onBackPressed();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view =
        inflater.inflate(R.layout.fragment_float_notification_style_set, container, false);
    unbinder = ButterKnife.bind(this, view);
    Utils.trackEvent(getActivity(), "enter_float_setting_page");

    initViews(view);
    bindListeners();
    startLoading();
    handler = new Handler();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    Utils.trackBeginPage(getActivity(), "page_float_notification_style_set");
    // Subscribed in onResume() and released in onPause(), so ResetEvents are handled only between
    // the two calls.
    eventSubscription = EventBus.getInstance()
        .observe(ResetEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatStyleSettingMaskSubscriber(this));
  }

  @Override public void onPause() {
    super.onPause();
    Utils.trackEndPage(getActivity(), "page_float_notification_style_set");
    if (eventSubscription != null
        && !eventSubscription.isUnsubscribed()) {
      eventSubscription.unsubscribe();
    }
    // Cleared so that the next onResume() always creates a fresh subscription.
    eventSubscription = null;
  }

  private void initViews(View view) {
    if (view == null) return;

    dialog = new LoadingDialog(getActivity());
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnCancelListener(new FloatSettingCancelListener(this));

    DataManager dataManager =
        DataManager.getInstance(getActivity());
    // setup duration
    int duration = dataManager.getFloatNotificationDuration();
    // The text shows the stored number as is, while the seek bar's progress is derived from it
    // with the bounds 2 and 30.
    mTVDuration.setText(getString(R.string.float_notification_duration, String.valueOf(duration)));
    mSBDuration.setProgress(
        Utils.computeProgress(2, 30,
            duration));
    mSBDuration.setOnSeekBarChangeListener(new DurationSeekListener(this));
    // setup alpha
    int alpha = dataManager.getFloatNotificationAlpha();
    // Same pattern as duration, with the bounds 20 and 100.
    mTVTransparency.setText(
        getString(R.string.float_notification_transparency, String.valueOf(alpha)));
    mSBTransparency.setProgress(Utils.computeProgress(20,
        100, alpha));
    mSBTransparency.setOnSeekBarChangeListener(new TransparencySeekListener(this));

    themeAdapter = new FloatThemeAdapter(getActivity(), new ThemePraiseListener(this));
    mThemeGrid.setAdapter(themeAdapter);
  }

  private void startLoading() {
    // Both flags are raised before the first request, so loadMoreThemes does nothing until loading
    // is lowered again.
    loading = true;
    hasMore = true;

    addSubscription(DataManager.getInstance(getActivity())
        .getThemes()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ThemeListSubscriber(this)));
  }

  private void bindListeners() {
    mRadioGroupPosition.setOnCheckedChangeListener(new PositionRadioListener(this));

    PositionIconClickListener positionIconClickListener =
        new PositionIconClickListener(this);
    mImageTop.setOnClickListener(positionIconClickListener);
    mImageCenter.setOnClickListener(positionIconClickListener);
    mImageBottom.setOnClickListener(positionIconClickListener);

    mScrollView.setOnTouchListener(new ScrollViewTouchListener(this));
    mLLMaskLayer.setOnClickListener(new FloatStyleSettingOnClickListener(this));
  }

  @Override public void onBackPressed() {
    // The preview window and mask are removed before the base class handles the press.
    hideMask();
    super.onBackPressed();
  }

  void savePosition(int position, int themeId, boolean hasChanged) {
    // Nothing is stored, applied or reported unless hasChanged is true.
    if (hasChanged) {
      DataManager.getInstance(getActivity()).setFloatPosition(position);
      onThemeSelected(themeId);
      // report event
      Properties properties = new Properties();
      properties.put("float_notification_position", position);
      Utils.trackKVEvent(getActivity(), "setting_float_notification_position",
          properties);
    }
  }

  private void onThemeSelected(int themeId) {
    if (themes == null || themes.size() == 0) return;

    // -1 is applied at once; any other id goes through loadThemeById, where the lookup is
    // asynchronous.
    if (themeId == -1) {
      applyTheme(themeId);
    } else {
      loadThemeById(themeId);
    }
  }

  void applyTheme(int newThemeId) {
    // The old id is kept so updateThemeChecks can clear its indicator after selectedThemeId has
    // moved on.
    int oldThemeId = selectedThemeId;
    // Set themeId
    DataManager.getInstance(getActivity())
        .setFloatNotificationThemeId(newThemeId);
    selectedThemeId = newThemeId;
    themeAdapter.setSelectedId(newThemeId);
    // Update check indicator
    updateThemeChecks(oldThemeId);
    FloatWindowManager.getInstance(getActivity()).showFloat(getPreviewWindow());
    mLLMaskLayer.setVisibility(View.VISIBLE);
  }

  private void updateThemeChecks(int oldThemeId) {
    try {
      // Both indexes default to 0 when an id is not found, so with old id -1 the first cell's
      // indicator is cleared. Example: ids 5, 8, 9 with old 8 and new 9 give positionBefore 1 and
      // positionNow 2.
      int positionBefore = 0;
      int positionNow = 0;
      for (int i = 0; i < themes.size(); i++) {
        FloatNotificationTheme theme = themes.get(i);
        if (theme.getId() == oldThemeId) {
          positionBefore = i;
        }

        if (theme.getId() == selectedThemeId) {
          positionNow = i;
        }
      }

      // Clearing comes before setting, so when both indexes match, the indicator ends up visible.
      setSelectedIndicator(mThemeGrid.getChildAt(positionBefore), false);
      setSelectedIndicator(mThemeGrid.getChildAt(positionNow), true);
    } catch (Exception e) {
      themeAdapter.notifyDataSetChanged();
    }
  }

  private void setSelectedIndicator(View view, boolean isSelected) {
    view.findViewById(R.id.iv_float_theme_select).setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }

  final void hideMask() {
    FloatWindowManager.getInstance(getActivity()).dismissFloat();
    mLLMaskLayer.setVisibility(View.GONE);
  }

  /**
   * The mask was tapped: position and theme are stored as they are chosen, so this ends the
   * preview.
   */
  final void saveSettings() {
    hideMask();
  }

  private void loadThemeById(int themeId) {
    // The int id is widened to long for the lookup; the filter runs on the emitting thread and
    // only the subscriber on the main thread.
    addSubscription(DataManager.getInstance(getActivity())
        .getTheme((long) themeId)
        .filter(new FloatStyleSettingThemeFilter(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatStyleSettingThemeSubscriber(this, themeId)));
  }

  void showPreviewBackground(FloatNotificationTheme theme, int themeId) {
    String url = positionType == 1
        ? theme.getMiddleBackgroundUrl() : theme.getSideBackgroundUrl();

    ImagePrefetcher.getInstance(getActivity())
        .fetchImage(url, new FloatStyleSettingDownloadCallback(this, themeId, url));
  }

  final void loadMoreThemes() {
    if (loading || !hasMore) return;

    loading = true;
    // Paging uses the adapter's last theme id as the cursor and asks for 10 themes per page.
    addSubscription(ApiClient.getInstance(getActivity())
        .fetchFloatNotificationThemes(themeAdapter.getLastThemeId(),
            10)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatStyleSettingThemeListSubscriber(this)));
  }

  final void saveThemes() {
    // With no observeOn, the save subscriber runs on whatever thread saveThemes emits on.
    addSubscription(DataManager.getInstance(getActivity())
        .saveThemes(themes)
        .subscribe(new FloatStyleSettingSaveSubscriber(this)));
  }

  void showThemes(List<FloatNotificationTheme> themes) {
    if (themes == null || themes.size() <= 0) return;

    // Ids are narrowed from long to int for the praise request.
    List<Integer> ids = new ArrayList<>();
    for (FloatNotificationTheme theme : themes) {
      ids.add((int) theme.getId());
    }
    // The filter and the doOnNext action run on the emitting thread, before the switch; only the
    // final subscriber runs on the main thread.
    addSubscription(ApiClient.getInstance(getActivity())
        .fetchPraiseCounts(ids)
        .filter(new ValidEntryFilter(this))
        .doOnNext(new FloatStyleSettingPraiseAction(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FloatStyleSettingPraiseSubscriber(this)));
  }

  private NotificationFloatData getPreviewWindow() {
    // Built once and reused for every later preview.
    if (previewWindow == null) {
      // A demo notification with the app icon and fixed strings supplies the content view, which
      // is inflated with the application context.
      Notification.Builder builder = new Notification.Builder(getActivity().getApplicationContext());
      builder.setSmallIcon(R.mipmap.ic_launcher)
          .setContentTitle(getString(R.string.float_demo_title))
          .setContentText(getString(R.string.float_demo_content));
      Notification notification = builder.build();
      View contentView = notification.contentView.apply(getActivity().getApplicationContext(), null);
      HookNotification mockNotification =
          new HookNotification(null, 0, getActivity().getPackageName(), notification);
      previewWindow = new NotificationFloatData(contentView, mockNotification);
      previewWindow.setExpanded(true);
    }
    return previewWindow;
  }

  final void showDialog() {
    if (dialog != null && !dialog.isShowing()) {
      dialog.show();
    }
  }

  final void dismissDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
