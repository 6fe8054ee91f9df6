/*
 * Builds IntPair: each setter copies the pending message when needed, sets the value and its
 * presence bit, and returns this for chaining.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IntPairBuilder extends GeneratedMessageLite.Builder<IntPair, IntPairBuilder> implements IntPairOrBuilder {
    IntPairBuilder() {
        super(IntPair.DEFAULT_INSTANCE);
    }

    public IntPairBuilder setFirst(int value) {
        this.copyOnWrite();
        IntPair.setFirst(this.instance, value);
        return this;
    }

    public IntPairBuilder setSecond(int value) {
        this.copyOnWrite();
        this.instance.setSecond(value);
        return this;
    }
}
