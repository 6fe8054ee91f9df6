package com.evrivik.newborn.proto;

public final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Protos.Request, RequestBuilder> implements RequestOrBuilder {
    /**
     * Starts from Protos.Request.DEFAULT_INSTANCE. The setters write into the message held in
     * this.instance.
     */
    RequestBuilder() {
        super(Protos.Request.DEFAULT_INSTANCE);
    }

    /**
     * Each setter calls copyOnWrite() before writing to this.instance, and new setters should keep
     * that order. setPayload stores through setBody.
     */
    public RequestBuilder setAction(Protos.Request.Action value) {
        copyOnWrite();
        ((Protos.Request) this.instance).setAction(value);
        return this;
    }

    public RequestBuilder setBody(com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Protos.Request) this.instance).setBody(value);
        return this;
    }
}
