/*
 * Connects PermissionSettingFragment's list and auto-setting button to the layout and hooks up
 * three listeners. Each view is looked up as required, cast into its field where there is one,
 * stored on the unbinder, and given a listener. List item clicks pass all four arguments to the
 * target's onItemClick, while the two buttons get listener objects built from this binder and the
 * target.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class PermissionSettingFragment$$ViewBinder<T extends PermissionSettingFragment>
      implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PermissionSettingFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The cast to AdapterView below depends on this id being a list-type view; any other view type
    // would throw a ClassCastException.
    view = finder.findRequiredView(source, R.id.lv_permission_setting, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_permission_setting, "field 'mListView'");
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_auto_setting, "field 'mBtnAutoSetting' and method 'onClick'");
    target.mBtnAutoSetting = finder.castView(view, R.id.btn_auto_setting, "field 'mBtnAutoSetting'");
    unbinder.autoSettingButton = view;
    view.setOnClickListener(new PermissionBackClickListener(this, target));
    // The back button has no field and is looked up only to attach its click listener, yet the
    // layout must still contain it.
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.clickableButton = view;
    view.setOnClickListener(new PermissionSettingButtonListener(this, target));
    return unbinder;
  }

  /** Creates the unbinder for the field values. Override to create a different one. */
  protected PermissionSettingFragmentUnbinder<T> createUnbinder(
      final T target) {
    return new PermissionSettingFragmentUnbinder<>(target);
  }
}
