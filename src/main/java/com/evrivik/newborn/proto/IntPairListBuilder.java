package com.evrivik.newborn.proto;

import com.google.protobuf.aa;

/**
 * Declares no setters and starts from IntPairList.DEFAULT_INSTANCE.
 */
public final class IntPairListBuilder extends aa<IntPairList, IntPairListBuilder> implements IntPairListOrBuilder {
    IntPairListBuilder() {
        super(IntPairList.DEFAULT_INSTANCE);
    }
}
