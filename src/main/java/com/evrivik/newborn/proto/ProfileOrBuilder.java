/*
 * Marker interface adding no methods; FeedbackRequestBuilder implements it.
 */
package com.evrivik.newborn.proto;

public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
