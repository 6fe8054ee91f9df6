/*
 * Single callback reporting which position was selected.
 */
package com.evrivik.light.adapter;

public interface SelectionListener {
  void onSelected(int position);
}
