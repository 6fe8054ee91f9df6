/*
 * Supplies stored notification images to the image pipeline. It reads a blob whose record id is
 * the last path segment of the request uri, and returns null when no bytes are found or reading
 * fails.
 */
package com.evrivik.light.cache.image;

import android.content.Context;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.evrivik.light.cache.BlobReader;
import com.evrivik.light.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class NotificationImageFetchProducer extends LocalFetchProducer {
    private static final String TAG = NotificationImageFetchProducer.class.getSimpleName();
    private Context context;

    public NotificationImageFetchProducer(Context context, Executor executor, PooledByteBufferFactory pooledByteArrayBufferFactory, boolean responseProducer) {
        super(executor, pooledByteArrayBufferFactory, responseProducer);
        this.context = context;
    }

    @Override
    protected EncodedImage getEncodedImage(ImageRequest imageRequest) throws IOException {
        // the last path segment of the uri is the record id
        String path = imageRequest.getSourceUri().getLastPathSegment();
        byte[] imageBytes = null;
        try {
            // The segment must parse as a long: for a uri ending in /42 the blob for id 42 is
            // read, while a non-numeric or missing segment throws NumberFormatException, which the
            // catch below turns into a null image.
            imageBytes = BlobReader.getBlob(context, Long.valueOf(path));
        } catch (Exception e) {
            LogUtils.logWarnWithThrowable("getNotificationImage", e);
        }

        EncodedImage encodedImage = null;
        if (imageBytes != null) {
            encodedImage = getEncodedImage(new ByteArrayInputStream(imageBytes), imageBytes.length);
        }

        return encodedImage;
    }

    @Override
    protected String getProducerName() {
        return "NotificationImageUriFetchProducer";
    }
}
