package com.evrivik.newborn.proto;

import com.google.protobuf.aa;

/**
 * Starts from RootMessage.DEFAULT_INSTANCE and declares no setters of its own.
 */
public final class RootMessageBuilder extends aa<RootMessage, RootMessageBuilder> implements RootMessageOrBuilder {
    RootMessageBuilder() {
        super(RootMessage.DEFAULT_INSTANCE);
    }
}
