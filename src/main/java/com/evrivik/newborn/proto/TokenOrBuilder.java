/*
 * Marker interface for Token and its builder; adds no members.
 */
package com.evrivik.newborn.proto;

public interface TokenOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
