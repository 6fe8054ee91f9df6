/*
 * Builds IntPairList: addValues copies the pending message when needed, appends one non-null
 * element, and returns this for chaining.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from IntPairList.DEFAULT_INSTANCE.
 */
public final class IntPairListBuilder extends GeneratedMessageLite.Builder<IntPairList, IntPairListBuilder> implements IntPairListOrBuilder {
    IntPairListBuilder() {
        super(IntPairList.DEFAULT_INSTANCE);
    }

    public IntPairListBuilder addValues(IntPair value) {
        copyOnWrite();
        this.instance.addValues(value);
        return this;
    }
}
