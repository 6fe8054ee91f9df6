/*
 * Subscriber that reloads the manager fragment's app list through loadAppList each time a
 * FlagEvent arrives. The event's contents are not read.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.FlagEvent;

/**
 * the subscriber reloads the apps on refresh events.
 */

class ManagerRefreshSubscriber extends DefaultSubscriber<FlagEvent> {
    final ManagerFragment fragment;

    ManagerRefreshSubscriber(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(FlagEvent flagEvent) {
        onRefreshEvent(flagEvent);
    }

    public void onRefreshEvent(FlagEvent flagEvent) {
        fragment.loadAppList();
    }
}
