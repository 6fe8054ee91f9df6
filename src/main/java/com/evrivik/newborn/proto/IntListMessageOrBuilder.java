package com.evrivik.newborn.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by IntListMessage and IntListMessageBuilder and declares nothing beyond MessageLiteOrBuilder.
 */
public interface IntListMessageOrBuilder extends MessageLiteOrBuilder {
}
