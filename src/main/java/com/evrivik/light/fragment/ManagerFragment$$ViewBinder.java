/*
 * Binds ManagerFragment's list and side bar fields and wires its back and menu buttons. The
 * lookups are required, so a missing id fails the bind, and each clicked view is kept on the
 * holder in backButton or menuButton for later unbinding. The fields are set here before initViews
 * uses them.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;
import com.evrivik.light.widget.QuickSideBarView;

public class ManagerFragment$$ViewBinder<T extends ManagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ManagerFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.expandable_list_view, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.expandable_list_view, "field 'mExpandableListView'");
    view = finder.findRequiredView(source, R.id.quickSideBarView, "field 'mQuickSideBarView'");
    target.mQuickSideBarView = finder.castView(view, R.id.quickSideBarView, "field 'mQuickSideBarView'");
    // The back and menu buttons are bound only for clicks; they have no fields on the fragment.
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new ManagerBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_app_setting_menu, "method 'onClick'");
    unbinder.menuButton = view;
    view.setOnClickListener(new ManagerMenuClickListener(this, target));
    return unbinder;
  }

  protected ManagerFragmentUnbinder<T> createHolder(T target) {
    return new ManagerFragmentUnbinder<T>(target);
  }
}
