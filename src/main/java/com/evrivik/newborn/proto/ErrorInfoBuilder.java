package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ErrorInfoBuilder extends GeneratedMessageLite.Builder<ErrorInfo, ErrorInfoBuilder> {
    ErrorInfoBuilder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }

    public ErrorInfoBuilder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
    }

    public ErrorInfoBuilder setMessage(String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
    }
}
