package com.evrivik.newborn.proto;

public final class CounterBuilder extends com.google.protobuf.aa<Counter, CounterBuilder> implements CounterOrBuilder {
    /**
     * Each setter calls b() before writing to this.a. setInt32Value also sets the presence bit.
     */
    CounterBuilder() {
        super(Counter.defaultInstance);
    }

    public CounterBuilder setInt32Value(int value) {
        b();
        ((Counter) this.a).setInt32Value(value);
        return this;
    }
}
