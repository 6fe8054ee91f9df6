/*
 * Mutable builder for Protos.Response. Each setter runs copyOnWrite before writing, so messages
 * already built stay unchanged, then passes the value to the message's own setter and returns
 * this.
 */
package com.evrivik.newborn.proto;

public final class ResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Protos.Response, ResponseBuilder> implements ResponseOrBuilder {
    /**
     * Starts from Protos.Response.DEFAULT_INSTANCE.
     */
    ResponseBuilder() {
        super(Protos.Response.DEFAULT_INSTANCE);
    }

    public ResponseBuilder setStatus(Protos.Response.Status value) {
        copyOnWrite();
        ((Protos.Response) this.instance).setStatus(value);
        return this;
    }

    public ResponseBuilder setBody(com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Protos.Response) this.instance).setBody(value);
        return this;
    }
}
