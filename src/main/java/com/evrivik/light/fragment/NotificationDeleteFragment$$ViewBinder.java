/*
 * Connects a NotificationDeleteFragment to its layout. bind() casts the title, content and two
 * toggle views into the fragment's fields. It attaches checked-change listeners to both toggles
 * and click listeners to three views, each built with this binder and the fragment. Each view that
 * gets a listener is also stored on the DeleteFragmentUnbinder returned to the caller.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class NotificationDeleteFragment$$ViewBinder<T extends NotificationDeleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DeleteFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.tv_title, "field 'mTVTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTVContent'");
    target.mTVContent = finder.castView(view, R.id.tv_content, "field 'mTVContent'");
    // A missing view fails the lookup; the description string names the field and handler in that
    // error.
    view = finder.findRequiredView(source, R.id.tbtn_normal, "field 'mTBtnNormal' and method 'onCheckedChanged'");
    target.mTBtnNormal = finder.castView(view, R.id.tbtn_normal, "field 'mTBtnNormal'");
    unbinder.normalToggle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new NormalToggleListener(this, target));
    view = finder.findRequiredView(source, R.id.tbtn_float, "field 'mTBtnFloat' and method 'onCheckedChanged'");
    target.mTBtnFloat = finder.castView(view, R.id.tbtn_float, "field 'mTBtnFloat'");
    unbinder.floatToggle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new FloatToggleListener(this, target));
    // The three click targets get only listeners, since the fragment has no fields for them.
    view = finder.findRequiredView(source, R.id.rl_delete_parent, "method 'onClick'");
    unbinder.deleteParent = view;
    view.setOnClickListener(new RootClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    unbinder.deleteRow = view;
    view.setOnClickListener(new DeleteRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    unbinder.deleteButton = view;
    view.setOnClickListener(new DeleteButtonClickListener(this, target));
    return unbinder;
  }

  /**
   * This method is protected, so a subclass can return a different unbinder for the same target.
   */
  protected DeleteFragmentUnbinder<T> createUnbinder(T target) {
    return new DeleteFragmentUnbinder<T>(target);
  }
}
