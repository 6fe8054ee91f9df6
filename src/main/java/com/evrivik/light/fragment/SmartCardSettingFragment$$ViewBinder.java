/*
 * Binds SmartCardSettingFragment's views from its layout. It finds each required view by id,
 * assigns the hint layout and the grid to the fragment, and wires the back and known buttons to
 * click listeners. The click views are kept on the returned unbinder so it can later remove those
 * listeners.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardSettingFragment$$ViewBinder<T extends SmartCardSettingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SmartCardSettingUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message naming the field when the id is missing. castView then
    // checks the view's type.
    target.mRLSmartCardSettingHint = finder.castView(finder.findRequiredView(source, R.id.rl_smart_card_setting_hint, "field 'mRLSmartCardSettingHint'"), R.id.rl_smart_card_setting_hint, "field 'mRLSmartCardSettingHint'");
    target.mGridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'"), R.id.grid_view, "field 'mGridView'");
    unbinder.firstClickView = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.firstClickView.setOnClickListener(new SmartCardSettingFirstClickListener(this, target) );
    unbinder.secondClickView = finder.findRequiredView(source, R.id.btn_known, "method 'onClick'");
    unbinder.secondClickView.setOnClickListener(new SmartCardSettingSecondClickListener(this, target) );
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own unbinder type.
   */
  protected SmartCardSettingUnbinder<T> createUnbinder(T target) {
    return new SmartCardSettingUnbinder<>(target);
  }
}
