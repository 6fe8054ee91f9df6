/*
 * Releases FAQFragment's bindings by detaching the item-click and click listeners from the stored
 * views and nulling the list and reload fields.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class FAQFragmentUnbinder<T extends FAQFragment> implements Unbinder {
  private T target;

  /**
   * Cast to AdapterView during unbinding, so it must hold the bound list view.
   */
  View listView;

  View reloadClickView;

  View backClickView;

  protected FAQFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second call throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    ((AdapterView) listView).setOnItemClickListener(null);
    target.mListView = null;
    reloadClickView.setOnClickListener(null);
    target.mBtnReload = null;
    backClickView.setOnClickListener(null);
  }
}
