/*
 * Single callback reporting a new integer position whenever an index changes.
 */
package com.evrivik.light.adapter;

public interface IndexChangeListener {
  void onIndexChanged(int position);
}
