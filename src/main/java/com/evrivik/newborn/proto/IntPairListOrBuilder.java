/*
 * Marker interface for IntPairList and its builder, adding nothing to MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IntPairListOrBuilder extends MessageLiteOrBuilder {
}
