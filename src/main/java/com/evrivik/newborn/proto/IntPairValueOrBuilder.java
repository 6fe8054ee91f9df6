/*
 * Marker interface for IntPairValue and its builder, adding nothing to MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IntPairValueOrBuilder extends MessageLiteOrBuilder {
}
