package com.evrivik.light.floatwindow;

/**
 * Result of fetchImage's disk-cache check, delivered on a background thread.
 */
public interface ImageLoadCallback {
    /**
     * Get called when the image is found in the disk cache.
     */
    void onSuccess();

    /**
     * Get called when the image is not in the disk cache.
     */
    void onFailure();

    /**
     * Get called when the cache lookup failed.
     */
    void onCancel();
}
