/*
 * Clears FAQDetailFragment's bound view fields. It also detaches the listeners the binder put on
 * the praise check box and on the share and back views.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;

public class FAQDetailFragmentUnbinder<T extends FAQDetailFragment> implements Unbinder {
  private T target;

  /**
   * Must be a CompoundButton, because unbindFields casts it to clear its checked-change listener.
   */
  View praiseCheckBox;

  View shareButton;

  View backButton;

  protected FAQDetailFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A repeated call throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mTVTitle = null;
    target.mListView = null;
    ((CompoundButton) praiseCheckBox).setOnCheckedChangeListener(null);
    target.mTBtnPraise = null;
    target.mTVPraise = null;
    shareButton.setOnClickListener(null);
    backButton.setOnClickListener(null);
  }
}
