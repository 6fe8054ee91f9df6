package com.evrivik.newborn.proto;

/**
 * Common type for Token and TokenBuilder; adds nothing to com.google.protobuf.MessageLiteOrBuilder.
 */
public interface TokenOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
