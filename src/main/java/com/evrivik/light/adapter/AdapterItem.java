/*
 * Base row model pairing an optional Action with a view type that ItemAdapterBase uses to pick a
 * binder and layout.
 */
package com.evrivik.light.adapter;

public abstract class AdapterItem {

  protected Action action;

  public AdapterItem(Action action) {
    this.action = action;
  }

  public boolean isClickable() {
    return action != null;
  }

  public void performAction() {
    if (action != null) {
      action.run();
    }
  }

  public abstract int getViewType();
}
