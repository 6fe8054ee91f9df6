/*
 * Turns a raw Retrofit response into a typed protobuf message for use in Observable.map. It uses
 * the raw Func1 type so one class fits every call in ApiClient. Decoding is handed to a
 * ProtoResponseConverter built around the parser of the expected type.
 */
package com.evrivik.light.api;

import com.evrivik.light.retrofit.converter.ProtoResponseConverter;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.functions.Func1;

class ProtoResponseMapper<T extends MessageLite> implements Func1 {

    final ApiClient apiClient;
    private Parser<T> parser;

    @Override
    public Object call(Object o) {
        // The unchecked cast assumes the upstream emits Response<ResponseBody>, which every
        // ApiService protobuf method does.
        return parse((Response<ResponseBody>) o);
    }

    public ProtoResponseMapper(ApiClient apiClient, Parser<T> parser) {
        this.apiClient = apiClient;
        this.parser = parser;
    }

    public T parse(Response<ResponseBody> response) {
        // A new converter is made on each call. Only the parser is kept between calls.
        ProtoResponseConverter<T> converter =
                new ProtoResponseConverter<T>(parser);
        try {
            return converter.parse(response);
        } catch (IOException e) {
            // map cannot throw checked exceptions. Wrapping the IOException lets RxJava deliver it
            // to the subscriber's onError.
            throw new RuntimeException(e);
        }
    }
}
