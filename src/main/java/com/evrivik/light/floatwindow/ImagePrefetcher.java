/*
 * Process-wide helper around Fresco's image pipeline. It checks whether an image URL is already in
 * the disk cache and downloads images into that cache ahead of use. Prefetches are kept by URL in
 * pendingRequests, so a URL is not requested twice while its request runs, and a prefetch can be
 * cancelled by URL.
 */
package com.evrivik.light.floatwindow;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePrefetcher {

    private static ImagePrefetcher instance;

    /**
     * Keyed by the exact URL string, so two spellings of one address count as separate requests.
     */
    private HashMap<String, DataSource> pendingRequests = new HashMap<>(4);

    private final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();

    private ImagePrefetcher(Context context) {
    }

    public static synchronized ImagePrefetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ImagePrefetcher.class) {
                if (instance == null) {
                    instance = new ImagePrefetcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Only checks the disk cache and never downloads. All calls share one single-thread
     * executor to deliver the result.
     */
    public void fetchImage(final String imageUrl, final ImageLoadCallback listener) {
        Uri imageUri = Uri.parse(imageUrl);
        DataSource<Boolean> imageSource = Fresco.getImagePipeline().isInDiskCache(imageUri);
        imageSource.subscribe(new ImageLoadSubscriber(this, listener), callbackExecutor);
    }

    /**
     * An empty URL or a null listener returns without a request. Finished sources are pruned
     * first, so a URL whose earlier prefetch has ended is requested again. A call for a URL whose
     * prefetch is still running is ignored, listener included, so only the first caller hears the
     * outcome. Results are delivered on the thread that completes the source.
     */
    public void prefetchImage(String imageUrl, ImagePrefetchCallback listener) {
        if (TextUtils.isEmpty(imageUrl) || listener == null) {
            return;
        }

        Iterator<DataSource> iterator = pendingRequests.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinished()) {
                iterator.remove();
            }
        }

        if (!pendingRequests.containsKey(imageUrl)) {
            ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
            DataSource<Void> prefetchDataSource = Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, null);
            prefetchDataSource.subscribe(new ImagePrefetchSubscriber(this, listener), com.facebook.common.executors.CallerThreadExecutor.getInstance());
            pendingRequests.put(imageUrl, prefetchDataSource);
        }
    }

    /**
     * Entries leave pendingRequests here, or in prefetchImage once their request has finished.
     */
    public void cancelPrefetch(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Closing the data source releases it; an unknown URL does nothing.
        DataSource dataSource = pendingRequests.remove(imageUrl);
        if (dataSource != null) {
            dataSource.close();
        }
    }
}
