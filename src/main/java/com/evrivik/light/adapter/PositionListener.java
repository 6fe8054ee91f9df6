/*
 * Single callback reporting the latest position as an int.
 */
package com.evrivik.light.adapter;

public interface PositionListener {
    void onPositionChanged(int position);
}
