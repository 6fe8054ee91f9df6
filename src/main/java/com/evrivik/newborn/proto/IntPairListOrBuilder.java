package com.evrivik.newborn.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by IntPairList and IntPairListBuilder and declares nothing beyond MessageLiteOrBuilder.
 */
public interface IntPairListOrBuilder extends MessageLiteOrBuilder {
}
