/*
 * Turns the Boolean result of a Fresco disk-cache lookup into ImageLoadCallback calls. A true
 * result gives onSuccess, a false or null result gives onFailure, and a failed data source gives
 * onCancel.
 */
package com.evrivik.light.floatwindow;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

class ImageLoadSubscriber extends BaseDataSubscriber<Boolean> {

    final ImagePrefetcher manager;
    final ImageLoadCallback callback;

    ImageLoadSubscriber(ImagePrefetcher manager, ImageLoadCallback callback) {
        super();
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    protected void onNewResultImpl(DataSource<Boolean> dataSource) {
        Boolean result = dataSource.getResult();
        if (result != null && result) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    @Override
    protected void onFailureImpl(DataSource<Boolean> dataSource) {
        callback.onCancel();
    }
}
