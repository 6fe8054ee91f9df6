package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class BiItemBuilder extends GeneratedMessageLite.Builder<BiItem, BiItemBuilder> {
    BiItemBuilder() {
        super(BiItem.DEFAULT_INSTANCE);
    }

    public BiItemBuilder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }

    public BiItemBuilder setContent(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
    }

    public BiItemBuilder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
    }
}
