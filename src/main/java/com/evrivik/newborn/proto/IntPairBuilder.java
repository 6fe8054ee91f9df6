package com.evrivik.newborn.proto;

import com.google.protobuf.aa;

public final class IntPairBuilder extends aa<IntPair, IntPairBuilder> implements IntPairOrBuilder {
    IntPairBuilder() {
        super(IntPair.DEFAULT_INSTANCE);
    }

    /**
     * Setting a field also marks it present, so a 0 set here is still written.
     */
    public IntPairBuilder setFirst(int value) {
        this.b();
        IntPair.setFirst(this.a, value);
        return this;
    }

    public IntPairBuilder setSecond(int value) {
        this.b();
        this.a.setSecond(value);
        return this;
    }
}
