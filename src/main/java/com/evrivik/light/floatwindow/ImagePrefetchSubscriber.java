/*
 * Relays a Fresco prefetch-to-disk data source to an ImagePrefetchCallback. The result type is
 * Void, so any new result counts as success, and a failed source counts as failure.
 */
package com.evrivik.light.floatwindow;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class ImagePrefetchSubscriber extends BaseDataSubscriber<Void> {

    final ImagePrefetcher manager;
    final ImagePrefetchCallback listener;

    ImagePrefetchSubscriber(ImagePrefetcher manager, ImagePrefetchCallback listener) {
        super();
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    protected void onNewResultImpl(DataSource<Void> dataSource) {
        listener.onSuccess();
    }

    @Override
    protected void onFailureImpl(DataSource<Void> dataSource) {
        listener.onFailure();
    }
}
