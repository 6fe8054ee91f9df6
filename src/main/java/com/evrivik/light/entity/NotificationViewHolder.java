package com.evrivik.light.entity;

import android.view.View;

/**
 * A posted notification with the view its content applied to, handed between threads.
 */
public class NotificationViewHolder {

    private final HookNotification notification;
    private final View view;

    public NotificationViewHolder(HookNotification notification, View view) {
        this.notification = notification;
        this.view = view;
    }

    public HookNotification getNotification() {
        return notification;
    }

    public View getView() {
        return view;
    }
}
