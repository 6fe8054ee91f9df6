package com.evrivik.newborn.proto;

public final class RequestBuilder extends com.google.protobuf.aa<Protos.Request, RequestBuilder> implements RequestOrBuilder {
    /**
     * Starts from Protos.Request.DEFAULT_INSTANCE. The setters write into the message held in
     * this.a.
     */
    RequestBuilder() {
        super(Protos.Request.DEFAULT_INSTANCE);
    }

    /**
     * Each setter calls b() before writing to this.a, and new setters should keep that order.
     * setPayload stores through setBody.
     */
    public RequestBuilder setAction(Protos.Request.Action value) {
        b();
        ((Protos.Request) this.a).setAction(value);
        return this;
    }

    public RequestBuilder setPayload(com.google.protobuf.f value) {
        b();
        ((Protos.Request) this.a).setBody(value);
        return this;
    }
}
