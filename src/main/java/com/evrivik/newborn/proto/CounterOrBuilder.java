/*
 * Marker interface shared by Counter and CounterBuilder, adding no methods.
 */
package com.evrivik.newborn.proto;

public interface CounterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
