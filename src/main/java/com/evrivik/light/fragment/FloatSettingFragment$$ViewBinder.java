/*
 * Binds the settings fragment's layout views to its fields and attaches three listeners, in one
 * pass over the view tree given as source. Each lookup uses findRequiredView, so a missing id
 * stops the whole bind with the quoted description, and castView reports a view of the wrong type
 * the same way. The three views that received listeners are stored on the returned unbinder.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FloatSettingFragment$$ViewBinder<T extends FloatSettingFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FloatSettingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.tv_title, "field 'mTVTitle'");
    // The list and the theme grid each get their own item-click listener object, both built from
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    unbinder.firstView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new FloatSettingFirstItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gv_float_theme_grid, "field 'mGVFloatThemeGrid' and method 'onItemClick'");
    target.mGVFloatThemeGrid = finder.castView(view, R.id.gv_float_theme_grid, "field 'mGVFloatThemeGrid'");
    unbinder.secondView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new FloatSettingSecondItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_float_notification_setting, "field 'mFloatSettingView'");
    target.mFloatSettingView = view;
    view = finder.findRequiredView(source, R.id.rl_float_empty_setting, "field 'mFloatEmptyView'");
    target.mFloatEmptyView = view;
    view = finder.findRequiredView(source, R.id.switch_setting_type, "field 'mSwitchFloatNotificationEnabled'");
    target.mSwitchFloatNotificationEnabled = finder.castView(view, R.id.switch_setting_type, "field 'mSwitchFloatNotificationEnabled'");
    // The back button is bound only for its click and has no field on the target.
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.thirdView = view;
    view.setOnClickListener(
      new FloatSettingClickListener(this, target));
    return unbinder;
  }
  /**
   * Protected so a subclass can supply its own unbinder type.
   */
  protected FloatSettingUnbinder<T> createUnbinder(T target) {
    return new FloatSettingUnbinder<T>(target);
  }
}
