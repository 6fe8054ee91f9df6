package com.evrivik.newborn.proto;

import com.google.protobuf.aa;

public final class IntListMessageBuilder extends aa<IntListMessage, IntListMessageBuilder> implements IntListMessageOrBuilder {
    IntListMessageBuilder() {
        super(IntListMessage.DEFAULT_INSTANCE);
    }

    /**
     * Only way this builder changes the message; it goes through the static bridge on
     * IntListMessage.
     */
    public IntListMessageBuilder addAllValues(Iterable<? extends Integer> values) {
        this.b();
        IntListMessage.addAllValues(this.a, values);
        return this;
    }
}
