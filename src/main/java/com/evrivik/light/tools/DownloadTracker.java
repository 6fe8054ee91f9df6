/*
 * Records which URLs are downloading and hands out notification ids; every method is synchronized
 * on the tracker.
 */
package com.evrivik.light.tools;

import java.util.HashSet;
import java.util.Set;

class DownloadTracker {
    final DownloadManager manager;

    private int nextId;
    private Set<String> activeUrls;

    public DownloadTracker(DownloadManager manager) {
        this.manager = manager;

        // Ids start at 10000 and only grow, so no two registrations share an id.
        nextId = 10000;
        activeUrls = new HashSet<>(10);
    }

    final synchronized boolean isDownloading(String url) {
        return activeUrls.contains(url);
    }

    /**
     * Returns -1 for a URL that is already registered, and uses up no id in that case.
     */
    final synchronized int register(String url) {
        int notifyId = -1;
        if (activeUrls.add(url)) {
            notifyId = nextId;
            nextId++;
        }

        return notifyId;
    }

    final synchronized void unregister(String url) {
        activeUrls.remove(url);
    }
}
