/*
 * Marker interface implemented by RequestBuilder, adding no methods.
 */
package com.evrivik.newborn.proto;

public interface RequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
