/*
 * Marker interface for RootMessageBuilder, adding nothing to MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RootMessageOrBuilder extends MessageLiteOrBuilder {
}
