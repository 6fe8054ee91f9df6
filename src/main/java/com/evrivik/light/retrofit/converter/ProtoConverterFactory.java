/*
 * Retrofit converter factory that wraps protobuf request bodies in a Protos.Request envelope when
 * the API method carries @ProtoAction. Returning null tells Retrofit to try the next registered
 * factory; that is the answer for every response body and for any request that does not qualify.
 */
package com.evrivik.light.retrofit.converter;

import com.evrivik.light.retrofit.annotation.ProtoAction;
import com.evrivik.newborn.proto.Protos;
import com.google.protobuf.MessageLite;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProtoConverterFactory extends Converter.Factory {

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    private ProtoConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Parameterized or other non-Class types are not handled.
        if (!(type instanceof Class)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        if (MessageLite.class.isAssignableFrom(c)) {
            // Only the first @ProtoAction on the method is used; a MessageLite body without one
            // gets no converter here.
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof ProtoAction) {
                    Protos.Request.Action action = ((ProtoAction) annotation).action();
                    return new ProtoRequestConverter<>(action);
                }
            }
        }
        return null;
    }
}
