package com.evrivik.light.cache;

import com.facebook.common.d.m;
import com.facebook.imagepipeline.b.ad;

class ImageCacheParamsSupplier implements m<ad> {

    final DataManager access;

    ImageCacheParamsSupplier(DataManager da) {
        access = da;
    }

    @Override
    public ad b() {
        return createParams();
    }

    /**
     * Uses one sixteenth of the maximum heap. For example, a 268435456-byte heap gives 16777216.
     * The other three arguments are Integer.MAX_VALUE.
     */
    public ad createParams() {
        int maxBytes = (int) Runtime.getRuntime().maxMemory();
        int value = maxBytes / 16;
        return new ad(
                value, Integer.MAX_VALUE, value, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
