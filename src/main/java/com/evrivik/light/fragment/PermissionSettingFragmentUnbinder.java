/*
 * Detaches the permission setting screen's views once: the list's item listener and both buttons'
 * click listeners are removed, and the fragment's list and auto-setting fields are nulled. A
 * second unbind throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class PermissionSettingFragmentUnbinder<T extends PermissionSettingFragment> implements Unbinder {
  /**
   * All three view fields must be set before unbind, or unbindViews throws a NullPointerException.
   */
  View listView;
  View autoSettingButton;
  View clickableButton;

  private T fragment;

  protected PermissionSettingFragmentUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override public final void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    unbindViews(fragment);

    fragment = null;
  }

  protected void unbindViews(T target) {
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    target.mListView = null;
    autoSettingButton.setOnClickListener(null);
    target.mBtnAutoSetting = null;
    clickableButton.setOnClickListener(null);
  }
}
