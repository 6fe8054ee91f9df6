/*
 * Row model for an about list with title and description resource ids and an optional action,
 * reported as view type 1.
 */
package com.evrivik.light.adapter;

public class AboutItem extends AdapterItem {

  final AboutAdapter adapter;

  private int titleRes;
  private int descRes;
  private boolean enabled;

  public AboutItem(AboutAdapter adapter, int titleRes, int descRes, Action action) {
    super(action);
    this.adapter = adapter;
    this.titleRes = titleRes;
    this.descRes = descRes;
    // Clickability is fixed here from whether an action was given, so it matches AdapterItem's
    // check only while action stays unchanged.
    enabled = action != null;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public int getDescRes() {
    return descRes;
  }

  @Override
  public boolean isClickable() {
    return enabled;
  }

  @Override
  public int getViewType() {
    return 1;
  }
}
