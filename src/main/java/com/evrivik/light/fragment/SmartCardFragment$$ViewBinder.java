/*
 * Binds SmartCardFragment's expandable list, guide hint layout and guide card view into target
 * fields, and attaches a click listener to the close button. Only the close button is kept in the
 * unbinder. The three field views are assigned to the target and not stored there.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardFragment$$ViewBinder<T extends SmartCardFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SmartCardFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.expandable_list_view, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.expandable_list_view, "field 'mExpandableListView'");
    view = finder.findRequiredView(source, R.id.ll_smart_card_hint, "field 'mLLSmartCardGuideHint'");
    target.mLLSmartCardGuideHint = finder.castView(view, R.id.ll_smart_card_hint, "field 'mLLSmartCardGuideHint'");
    view = finder.findRequiredView(source, R.id.cv_smart_card_hint, "field 'mCVSmartCardGuideHint'");
    target.mCVSmartCardGuideHint = finder.castView(view, R.id.cv_smart_card_hint, "field 'mCVSmartCardGuideHint'");
    view = finder.findRequiredView(source, R.id.ibtn_close, "method 'closeSmartCardGuideView'");
    unbinder.closeButton = view;
    view.setOnClickListener(new SmartCardGuideCloseListener(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder. bind calls it before any view
   * is looked up.
   */
  protected SmartCardFragmentUnbinder<T> createHolder(T target) {
    return new SmartCardFragmentUnbinder<T>(target);
  }
}
