/*
 * Receives a spinner's new position and whether it differs from the previous one.
 */
package com.evrivik.light.adapter;

public interface SpinnerValueListener {
  void onValueChanged(int position, boolean changed);
}
