package com.evrivik.newborn.proto;

public final class ResponseBuilder extends com.google.protobuf.aa<Protos.Response, ResponseBuilder> implements ResponseOrBuilder {
    /**
     * Starts from Protos.Response.DEFAULT_INSTANCE and adds no setters of its own.
     */
    ResponseBuilder() {
        super(Protos.Response.DEFAULT_INSTANCE);
    }
}
