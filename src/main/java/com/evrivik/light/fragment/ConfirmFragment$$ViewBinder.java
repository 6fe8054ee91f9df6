/*
 * Binds ConfirmFragment. The title and content text views and the confirm and cancel buttons are
 * stored in the fragment. Click listeners go on both buttons, on the outer container and on the
 * inner panel, and each of these four views is recorded in the unbinder as its first to fourth
 * click view. Every listener is built with the binder and the fragment, and the fragment's single
 * onClick, annotated with all four ids, tells the views apart by id. findRequiredView fails when
 * any of these views is missing from the layout.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class ConfirmFragment$$ViewBinder<T extends ConfirmFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ConfirmUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTVConfirmTitle'");
    target.mTVConfirmTitle = finder.castView(view, R.id.tv_title, "field 'mTVConfirmTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTVConfirmContent'");
    target.mTVConfirmContent = finder.castView(view, R.id.tv_content, "field 'mTVConfirmContent'");
    // The confirm button serves as both a field and a click source, so it is cast for the field
    // and stored uncast in the unbinder.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    unbinder.firstClickView = view;
    view.setOnClickListener(new ConfirmFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.secondClickView = view;
    view.setOnClickListener(new ConfirmSecondClickListener(this, target));
    // The outer container has no field; it only needs a click listener, so the fragment can treat
    // a tap outside the panel as cancel.
    view = finder.findRequiredView(source, R.id.rl_confirm_parent, "method 'onClick'");
    unbinder.thirdClickView = view;
    view.setOnClickListener(new ConfirmThirdClickListener(this, target));
    // The inner panel gets a listener too, which keeps taps on the panel itself from reaching the
    // outer container.
    view = finder.findRequiredView(source, R.id.rl_confirm, "method 'onClick'");
    unbinder.fourthClickView = view;
    view.setOnClickListener(new ConfirmFourthClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected ConfirmUnbinder<T> createUnbinder(T target) {
    return new ConfirmUnbinder<>(target);
  }
}
