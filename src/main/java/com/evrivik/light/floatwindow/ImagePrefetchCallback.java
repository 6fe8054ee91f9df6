package com.evrivik.light.floatwindow;

/**
 * Result of prefetchImage.
 */
public interface ImagePrefetchCallback {
    /**
     * Get called when prefetch finished.
     */
    void onSuccess();

    /**
     * Get called when prefetch failed.
     */
    void onFailure();
}
