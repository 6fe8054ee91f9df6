package com.evrivik.light.cache.image;

import com.evrivik.light.util.LogUtils;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Joins ImageFetchProducerFactory to stock Fresco, which has no hook for own URI schemes: the
 * pipeline's sequence factory is replaced by this one, built from the same parts. A request whose
 * URI the factory knows (`dalsato://notification/<id>`, `dalsato://appicon/<pkg>`) is answered by
 * the factory's producer behind Fresco's usual bitmap cache and decoder; every other request goes
 * the stock way.
 */
public class DalsatoProducerSequenceFactory extends ProducerSequenceFactory {

    private final ImageFetchProducerFactory factory;
    private final Method decodeSequence;

    private DalsatoProducerSequenceFactory(ProducerSequenceFactory stock, ImageFetchProducerFactory factory) throws Exception {
        super((ProducerFactory) read(stock, "mProducerFactory"),
                (NetworkFetcher) read(stock, "mNetworkFetcher"),
                (Boolean) read(stock, "mResizeAndRotateEnabledForNetwork"),
                (Boolean) read(stock, "mWebpSupportEnabled"),
                (Boolean) read(stock, "mDownsampleEnabled"),
                (ThreadHandoffProducerQueue) read(stock, "mThreadHandoffProducerQueue"),
                (Integer) read(stock, "mThrottlingMaxSimultaneousRequests"));
        this.factory = factory;
        decodeSequence = ProducerSequenceFactory.class.getDeclaredMethod("newBitmapCacheGetToDecodeSequence", Producer.class);
        decodeSequence.setAccessible(true);
    }

    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Puts the factory into the pipeline that Fresco.initialize built. */
    public static void install(ImageFetchProducerFactory factory) {
        try {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            Field field = ImagePipeline.class.getDeclaredField("mProducerSequenceFactory");
            field.setAccessible(true);
            ProducerSequenceFactory stock = (ProducerSequenceFactory) field.get(pipeline);
            field.set(pipeline, new DalsatoProducerSequenceFactory(stock, factory));
        } catch (Exception e) {
            LogUtils.logWarnWithThrowable("dalsato:// images are not served.", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Producer<CloseableReference<CloseableImage>> getDecodedImageProducerSequence(ImageRequest imageRequest) {
        int type = factory.a(imageRequest.getSourceUri());
        if (type == -1) {
            return super.getDecodedImageProducerSequence(imageRequest);
        }
        synchronized (factory) {
            Producer<CloseableReference<CloseableImage>> sequence = factory.a(type);
            if (sequence == null) {
                try {
                    sequence = (Producer<CloseableReference<CloseableImage>>) decodeSequence.invoke(this, factory.b(type));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                factory.a(type, sequence);
            }
            return sequence;
        }
    }
}
