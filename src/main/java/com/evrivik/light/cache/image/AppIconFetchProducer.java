/*
 * Supplies app icons to the image pipeline as encoded PNG bytes. The last path segment of a
 * request's uri names a package, and that package's icon is read from the package manager. The
 * icon is drawn into a bitmap, compressed to PNG and wrapped as an EncodedImage. An empty package
 * name, an unknown package or an exception while converting gives a null result rather than a
 * thrown exception.
 */
package com.evrivik.light.cache.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.evrivik.light.util.BitmapUtils;
import com.evrivik.light.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class AppIconFetchProducer extends LocalFetchProducer {
    private static final String TAG = AppIconFetchProducer.class.getSimpleName();
    /**
     * Used only to reach the package manager for the icon lookup.
     */
    private Context context;

    public AppIconFetchProducer(Context context, Executor executor, PooledByteBufferFactory pooledByteArrayBufferFactory, boolean responseProducer) {
        super(executor, pooledByteArrayBufferFactory, responseProducer);
        this.context = context;
    }

    @Override
    protected EncodedImage getEncodedImage(ImageRequest imageRequest) throws IOException {
        // the last path segment of the uri is the package name
        String packageName = imageRequest.getSourceUri().getLastPathSegment();
        byte[] imageBytes = null;
        try {
            // Any exception from the lookup or conversion is logged and leaves imageBytes null.
            imageBytes = loadAppIconBytes(packageName);
        } catch (Exception e) {
            LogUtils.logWarnWithThrowable("getAppIcon", e);
        }

        EncodedImage encodedImage = null;
        if (imageBytes != null) {
            // The byte array is wrapped in a stream together with its exact length, so the
            // pipeline reads the whole PNG from memory.
            encodedImage = getEncodedImage(new ByteArrayInputStream(imageBytes), imageBytes.length);
        }

        return encodedImage;
    }

    @Override
    protected String getProducerName() {
        return "AppIconUriFetchProducer";
    }

    public Drawable getAppIconDrawable(String packageName) {
        Drawable drawable = null;
        try {
            // This call throws for a package that is not installed; catching Throwable turns that,
            // and any other error, into a null drawable.
            drawable = context.getPackageManager().getApplicationIcon(packageName);
        } catch (Throwable throwable) {
            LogUtils.logWarnWithThrowable("getAppIconDrawable", throwable);
        }
        return drawable;
    }

    private byte[] loadAppIconBytes(String packageName) {
        byte[] bytes = null;
        // A null or empty segment skips the lookup, so a uri with no path yields no image.
        if (!TextUtils.isEmpty(packageName)) {
            Drawable drawable = getAppIconDrawable(packageName);
            if (drawable != null) {
                bytes = drawableToBytes(drawable);
            }
        }

        return bytes;
    }

    private byte[] drawableToBytes(Drawable drawable) {
        Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable);
        byte[] bytes = bitmapToBytes(bitmap);
        // The bitmap is recycled once its PNG bytes have been copied out, because only the bytes
        // are kept.
        bitmap.recycle();
        return bytes;
    }

    private byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 50 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }
}
