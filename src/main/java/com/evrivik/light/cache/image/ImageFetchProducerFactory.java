package com.evrivik.light.cache.image;

import android.content.Context;
import android.net.Uri;

import com.facebook.imagepipeline.f.e;
import com.facebook.imagepipeline.diskcache.ax;
import com.facebook.imagepipeline.diskcache.bz;
import com.evrivik.light.util.ImageUris;

public class ImageFetchProducerFactory extends com.facebook.imagepipeline.c.a_2 {

    private bz<com.facebook.common.g.a_2<com.facebook.imagepipeline.f.c_2>> notificationProducer;
    private bz<com.facebook.common.g.a_2<com.facebook.imagepipeline.f.c_2>> appIconProducer;
    private Context context;

    public ImageFetchProducerFactory(Context context) {
        this.context = context;
    }

    // 1: notification image, 2: app icon, -1: not handled here
    @Override
    public int a(Uri uri) {
        // Only local image uris are classified. The notification check runs first, so a uri
        // matching both kinds gets type 1.
        int type = -1;
        if (ImageUris.isLocalImageUri(uri)) {
            if (ImageUris.isNotificationUri(uri)) {
                type = 1;
            } else if (ImageUris.isAppIconUri(uri)) {
                type = 2;
            }
        }
        return type;
    }

    @Override
    public bz<com.facebook.common.g.a_2<com.facebook.imagepipeline.f.c_2>> a(int type) {
        // Both cached producers start null and stay null until stored through the setter below.
        // Unknown types always return null.
        bz<com.facebook.common.g.a_2<com.facebook.imagepipeline.f.c_2>> producer = null;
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
        return producer;
    }

    @Override
    public void a(int type, bz<com.facebook.common.g.a_2<com.facebook.imagepipeline.f.c_2>> producer) {
        // Types other than 1 and 2 are ignored, so only these two slots ever hold a producer.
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

    @Override
    public bz<e> b(int type) {
        // A new producer is built on every call, unlike the cached ones above; any other type
        // returns null.
        ax producer = null;
        switch (type) {
            case 1:
                producer = new NotificationImageFetchProducer(context, b().a(), c(), a());
                break;
            case 2:
                producer = new AppIconFetchProducer(context, b().a(), c(), a());
                break;
            default:
                break;
        }
        return producer;
    }
}
