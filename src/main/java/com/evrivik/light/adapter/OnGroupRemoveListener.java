/*
 * Callback told which group position was clicked for removal.
 */
package com.evrivik.light.adapter;

public interface OnGroupRemoveListener {
    void onGroupRemove(int position);
}
