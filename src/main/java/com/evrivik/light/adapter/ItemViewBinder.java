/*
 * Builds one row view and then refills it with successive items; ItemAdapterBase calls createView
 * once per new row and bindItem on every reuse.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewBinder {
  View createView(ViewGroup viewGroup);

  void bindItem(AdapterItem item);
}
