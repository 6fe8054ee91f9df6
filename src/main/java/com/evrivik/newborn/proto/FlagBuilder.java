/*
 * Builds Flag values: setFlag copies via copyOnWrite, then sets field 1 and its presence bit.
 */
package com.evrivik.newborn.proto;

public final class FlagBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Flag, FlagBuilder> implements FlagOrBuilder {
    FlagBuilder() {
        super(Flag.defaultInstance);
    }

    public FlagBuilder setFlag(boolean value) {
        copyOnWrite();
        instance.setFlag(value);
        return this;
    }
}
