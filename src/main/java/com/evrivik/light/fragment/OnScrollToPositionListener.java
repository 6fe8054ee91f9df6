/*
 * A callback the notification subscribers use to ask the host to scroll the list to an index.
 */
package com.evrivik.light.fragment;

public interface OnScrollToPositionListener {
    void scrollToPosition(int index);
}
