/*
 * Marker interface shared by Flag and FlagBuilder, adding no methods.
 */
package com.evrivik.newborn.proto;

public interface FlagOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
