package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FaqDetailBuilder extends GeneratedMessageLite.Builder<FaqDetail, FaqDetailBuilder> {
    FaqDetailBuilder() {
        super(FaqDetail.DEFAULT_INSTANCE);
    }

    public FaqDetailBuilder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
    }

    public FaqDetailBuilder setPraiseCount(long value) {
        copyOnWrite();
        instance.setPraiseCount(value);
        return this;
    }
}
