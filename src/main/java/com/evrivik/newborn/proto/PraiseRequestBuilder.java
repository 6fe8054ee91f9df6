package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PraiseRequestBuilder extends GeneratedMessageLite.Builder<PraiseRequest, PraiseRequestBuilder> {
    PraiseRequestBuilder() {
        super(PraiseRequest.DEFAULT_INSTANCE);
    }

    public PraiseRequestBuilder setImei(String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
    }

    public PraiseRequestBuilder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
    }
}
