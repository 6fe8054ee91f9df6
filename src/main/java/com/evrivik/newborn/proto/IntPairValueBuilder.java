/*
 * Builds IntPairValue; it has no setters of its own and starts from the default instance.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IntPairValueBuilder extends GeneratedMessageLite.Builder<IntPairValue, IntPairValueBuilder> implements IntPairValueOrBuilder {
    IntPairValueBuilder() {
        super(IntPairValue.DEFAULT_INSTANCE);
    }
}
