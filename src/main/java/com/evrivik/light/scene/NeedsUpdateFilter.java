/*
 * A filter step that decides whether a settings entry from the server should lead to a download.
 */
package com.evrivik.light.scene;

import com.evrivik.newborn.proto.Settings2;
import com.dalsato.tools.io.StringUtils;

class NeedsUpdateFilter implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    NeedsUpdateFilter(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object o) {
        return needsUpdate((Settings2) o);
    }

    /**
     * Passes only a non-null entry that is enabled and has a non-empty title, since the title is
     * what ContentFetcher downloads.
     */
    public Boolean needsUpdate(Settings2 settings) {
        return !(settings == null || !settings.getEnabled() || StringUtils.isEmpty(settings.getTitle()));
    }
}
