package com.evrivik.newborn.proto;

public final class CounterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Counter, CounterBuilder> implements CounterOrBuilder {
    /**
     * Each setter calls copyOnWrite() before writing to this.instance. setInt32Value also sets the
     * presence bit.
     */
    CounterBuilder() {
        super(Counter.defaultInstance);
    }

    public CounterBuilder setValue(int value) {
        copyOnWrite();
        instance.setInt32Value(value);
        return this;
    }
}
