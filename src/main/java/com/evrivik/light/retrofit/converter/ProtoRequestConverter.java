/*
 * Serializes a protobuf message and places its bytes as the body of a Protos.Request that carries
 * the action, then sends the whole envelope as the request body.
 */
package com.evrivik.light.retrofit.converter;

import com.evrivik.newborn.proto.Protos;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ProtoRequestConverter<T extends MessageLite> implements Converter<T, RequestBody> {
    /**
     * Every request body is sent with the application/x-protobuf content type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");

    private Protos.Request.Action action;

    public ProtoRequestConverter(Protos.Request.Action action) {
        this.action = action;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }

    /**
     * The message is serialized twice in effect: first into a ByteString for the body field, then
     * the envelope into the final byte array.
     */
    public RequestBody toRequestBody(T value) throws IOException {
        ByteString bodyBuffer = value.toByteString();
        Protos.Request request = Protos.Request.newBuilder()
                .setAction(action)
                .setBody(bodyBuffer)
                .build();
        byte[] content = request.toByteArray();
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
