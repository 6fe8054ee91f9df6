/*
 * Maps the app's own uris to two image sources, notification images and app icons, and builds a
 * local fetch producer for each. a(Uri) turns a uri into a type code. a(int) and a(int, Producer)
 * read and store one cached decoded-image producer per type. b(int) creates a new encoded-image
 * fetch producer wired to the pipeline config. Any type other than 1 or 2 is ignored: lookups and
 * builds return null, and stores do nothing.
 */
package com.evrivik.light.cache.image;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.producers.Producer;
import com.evrivik.light.util.DalsatoUris;

public class ImageFetchProducerFactory {

    private Producer<CloseableReference<CloseableImage>> notificationProducer;
    private Producer<CloseableReference<CloseableImage>> appIconProducer;
    private Context context;
    /**
     * Supplies the local-storage read executor, the pooled byte buffer factory and the
     * file-descriptor decode flag for every producer that b builds.
     */
    private final ImagePipelineConfig config;

    public ImageFetchProducerFactory(Context context, ImagePipelineConfig config) {
        this.context = context;
        this.config = config;
    }

    // 1: notification image, 2: app icon, -1: not handled here
    public int a(Uri uri) {
        int type = -1;
        if (DalsatoUris.isDalsatoUri(uri)) {
            // The notification check runs first, so a uri that matches both checks is typed 1.
            if (DalsatoUris.isNotificationUri(uri)) {
                type = 1;
            } else if (DalsatoUris.isAppIconUri(uri)) {
                type = 2;
            }
        }
        return type;
    }

    public Producer<CloseableReference<CloseableImage>> a(int type) {
        Producer<CloseableReference<CloseableImage>> producer = null;
        switch (type) {
            case 1:
                producer = notificationProducer;
                break;
            case 2:
                producer = appIconProducer;
                break;
            default:
                break;
        }
        // Null until a producer has been stored for that type with a(int, Producer).
        return producer;
    }

    public void a(int type, Producer<CloseableReference<CloseableImage>> producer) {
        switch (type) {
            case 1:
                notificationProducer = producer;
                break;
            case 2:
                appIconProducer = producer;
                break;
            default:
                break;
        }
    }

    public Producer<EncodedImage> b(int type) {
        LocalFetchProducer producer = null;
        switch (type) {
            case 1:
                // Each call creates a new producer; nothing in this class keeps the result.
                producer = new NotificationImageFetchProducer(context, config.getExecutorSupplier().forLocalStorageRead(), config.getPoolFactory().getPooledByteBufferFactory(), config.isDecodeFileDescriptorEnabled());
                break;
            case 2:
                producer = new AppIconFetchProducer(context, config.getExecutorSupplier().forLocalStorageRead(), config.getPoolFactory().getPooledByteBufferFactory(), config.isDecodeFileDescriptorEnabled());
                break;
            default:
                break;
        }
        return producer;
    }
}
