/*
 * Methods exposed to JavaScript in a WebView through @JavascriptInterface, one for each setup
 * step. Each method first records a tracking event under a fixed key. Step 1 starts the
 * access-required service through NotificationBarHelper, passing MainActivity's class name. Step 2
 * only shows a toast that depends on the overlay and notification permission state. Step 3 only
 * records its event.
 */
package com.evrivik.light.fragment;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.floatwindow.FloatWindowManager;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;

class PermissionSettingJsInterface {
  final PermissionSettingWebViewFragment fragment;

  PermissionSettingJsInterface(PermissionSettingWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @JavascriptInterface
  public void step1Clicked() {
    Utils.trackEvent(fragment.getActivity(), "setting_notification_permission");
    // MainActivity's class name is passed as a string argument to
    // NotificationBarHelper.startAccessRequiredService.
    NotificationBarHelper.startAccessRequiredService(fragment.getActivity(), MainActivity.class.getName());
  }

  @JavascriptInterface
  public void step2Clicked() {
    Utils.trackEvent(fragment.getActivity(), "setting_float_window_permission");
    // With overlay permission already granted, the "don't need to open" toast is shown. Otherwise
    // a toast appears only when notification permission is also missing; if it is present, nothing
    // further happens.
    if (FloatWindowManager.getInstance(fragment.getActivity()).hasOverlayPermission()) {
      Toast.makeText(fragment.getActivity(), R.string.permission_setting_dont_need_open_float_window,
          Toast.LENGTH_SHORT).show();
    } else if (!FloatWindowManager.getInstance(fragment.getActivity()).hasNotificationPermission()) {
      Toast.makeText(fragment.getActivity(), R.string.permission_setting_not_compact_now,
          Toast.LENGTH_SHORT).show();
    }
  }

  @JavascriptInterface
  public void step3Clicked() {
    Utils.trackEvent(fragment.getActivity(), "setting_power_saving_white_list");
  }
}
