/*
 * Carries one notification and its rendered view to NormalFloatView.show. expanded starts false
 * and is read there as the pinned flag: when it is set, a touch outside the float dismisses it.
 */
package com.evrivik.light.floatwindow;

import android.view.View;

import com.evrivik.light.entity.HookNotification;

public class NotificationFloatData implements FloatData {

    private View view;
    private HookNotification notification;
    private boolean expanded;

    public NotificationFloatData(View view, HookNotification notification) {
        expanded = false;
        this.view = view;
        this.notification = notification;
    }

    public View getView() {
        return view;
    }

    public HookNotification getNotification() {
        return notification;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
