/*
 * Setting row backed by a spinner, reported as view type 3; it tracks the selected position and
 * label and reports selections to a SpinnerValueListener.
 */
package com.evrivik.light.adapter;

public class SpinnerSettingItem extends SettingItem {

  final SettingAdapter adapter;

  private int value;
  private int position;

  private SpinnerValueListener listener;
  private String label;

  public SpinnerSettingItem(SettingAdapter adapter, int titleRes, int descRes, Action action,
      int value, int position, SpinnerValueListener listener) {
    super(adapter, titleRes, descRes, action);
    this.adapter = adapter;
    this.value = value;
    this.position = position;
    this.listener = listener;
  }

  public int getValue() {
    return value;
  }

  public int getPosition() {
    return position;
  }

  @Override
  public boolean isClickable() {
    // Clickable only when a listener is set, whether or not an action was given.
    return listener != null;
  }

  public void setValueAndNotify(int position, boolean changed) {
    // Only position is updated; value keeps what the constructor set.
    this.position = position;
    listener.onValueChanged(position, changed);
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public int getViewType() {
    return 3;
  }
}
