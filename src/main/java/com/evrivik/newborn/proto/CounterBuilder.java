package com.evrivik.newborn.proto;

public final class CounterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Counter, CounterBuilder> implements CounterOrBuilder {
    /**
     * Each setter calls copyOnWrite() before writing to instance. setValue also sets the presence bit.
     */
    CounterBuilder() {
        super(Counter.defaultInstance);
    }

    public CounterBuilder setValue(int value) {
        copyOnWrite();
        ((Counter) this.instance).setValue(value);
        return this;
    }
}
