/*
 * Builds IntListMessage: addAllValues copies the pending message when needed, appends through the
 * message's static bridge, and returns this for chaining.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IntListMessageBuilder extends GeneratedMessageLite.Builder<IntListMessage, IntListMessageBuilder> implements IntListMessageOrBuilder {
    IntListMessageBuilder() {
        super(IntListMessage.DEFAULT_INSTANCE);
    }

    public IntListMessageBuilder addAllValues(Iterable<? extends Integer> values) {
        this.copyOnWrite();
        IntListMessage.addAllValues(this.instance, values);
        return this;
    }
}
