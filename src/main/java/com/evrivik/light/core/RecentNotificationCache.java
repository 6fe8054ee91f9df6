/*
 * Insertion-ordered map of weak notification references with a size cap, holding a listener
 * service reference that it never calls.
 */
package com.evrivik.light.core;

import com.evrivik.light.entity.HookNotification;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

class RecentNotificationCache extends LinkedHashMap<WeakReference<HookNotification>, Boolean> {

    final NotificationListenerService listenerService;

    RecentNotificationCache(NotificationListenerService listenerService, int initialCapacity) {
        super(initialCapacity);
        this.listenerService = listenerService;
    }

    // keeps at most 10 entries
    @Override
    protected boolean removeEldestEntry(Map.Entry<WeakReference<HookNotification>, Boolean> eldest) {
        // LinkedHashMap calls this after each put: the 11th entry evicts the first. WeakReference
        // keys compare by identity, so two references to the same notification are separate
        // entries.
        return size() > 10;
    }
}
