/*
 * Supplies Fresco's in-memory cache limits from this process's heap ceiling. It caps both the
 * cache and its eviction queue at one sixteenth of maxMemory and leaves entry counts and per-entry
 * size unbounded.
 */
package com.evrivik.light.cache;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class ImageCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    final DataManager access;

    ImageCacheParamsSupplier(DataManager da) {
        access = da;
    }

    @Override
    public MemoryCacheParams get() {
        return createParams();
    }

    public MemoryCacheParams createParams() {
        int maxBytes = (int) Runtime.getRuntime().maxMemory();
        // For example, a 268,435,456-byte heap gives 16,777,216 bytes for the cache size and the
        // same for the eviction queue size.
        int value = maxBytes / 16;
        return new MemoryCacheParams(
                value, Integer.MAX_VALUE, value, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
