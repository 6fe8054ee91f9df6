/*
 * Marker interface implemented by ResponseBuilder, adding no methods.
 */
package com.evrivik.newborn.proto;

public interface ResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
