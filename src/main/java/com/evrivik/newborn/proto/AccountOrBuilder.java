/*
 * Marker interface shared by Account and AccountBuilder, adding no methods.
 */
package com.evrivik.newborn.proto;

public interface AccountOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
