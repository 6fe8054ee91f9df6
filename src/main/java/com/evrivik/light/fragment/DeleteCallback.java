package com.evrivik.light.fragment;

/**
 * Told when the delete button of NotificationDeleteFragment is pressed.
 */
public interface DeleteCallback {
    void onDelete();
}
