/*
 * Converts a whole Retrofit response into a protobuf message. It rejects non-2xx responses, then
 * reads a Protos.Response envelope from the body. An envelope with FAILURE status becomes an
 * ApiException holding the server's code and message. Otherwise the envelope body is parsed with
 * the given parser.
 */
package com.evrivik.light.retrofit.converter;

import com.evrivik.light.retrofit.exception.ApiException;
import com.evrivik.light.util.LogUtils;
import com.evrivik.newborn.proto.ErrorInfo;
import com.evrivik.newborn.proto.Protos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public final class ProtoResponseConverter<T extends MessageLite> implements Converter<Response<ResponseBody>, T> {
    private final Parser<T> adapter;
    private final ExtensionRegistryLite registry;

    public ProtoResponseConverter(Parser<T> adapter) {
        this.adapter = adapter;
        // No extension registry is used, so the parser gets null.
        this.registry = null;
    }

    @Override
    public T convert(Response<ResponseBody> value) throws IOException {
        return parse(value);
    }

    public T parse(Response<ResponseBody> retrofitResponse) throws IOException {
        // Status codes outside 200 to 299 are thrown as a RuntimeException wrapping HttpException,
        // before the body is read.
        if (!retrofitResponse.isSuccessful()) {
            throw new RuntimeException(new HttpException(retrofitResponse));
        }
        ResponseBody responseBody = null;
        try {
            responseBody = retrofitResponse.body();
            Protos.Response protoResponse = Protos.Response.parseFrom(responseBody.byteStream());
            if (protoResponse.getStatus() == Protos.Response.Status.FAILURE) {
                // For a failure, the envelope body holds an ErrorInfo instead of the expected
                // message.
                ErrorInfo error = ErrorInfo.parseFrom(protoResponse.getBody());
                throw new ApiException(error.getCode(), error.getMessage());
            }
            return adapter.parseFrom(protoResponse.getBody(), registry);
        } finally {
            // The body is closed on success and on every throw; a failure to close is only logged.
            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (Exception e) {
                    LogUtils.logWarnThrowable(e);
                }
            }
        }
    }
}
