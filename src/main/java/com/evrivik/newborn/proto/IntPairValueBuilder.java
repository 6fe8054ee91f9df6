package com.evrivik.newborn.proto;

import com.google.protobuf.aa;

/**
 * Declares no setters and starts from IntPairValue.DEFAULT_INSTANCE.
 */
public final class IntPairValueBuilder extends aa<IntPairValue, IntPairValueBuilder> implements IntPairValueOrBuilder {
    IntPairValueBuilder() {
        super(IntPairValue.DEFAULT_INSTANCE);
    }
}
