package com.evrivik.newborn.proto;

/**
 * Implemented by RecordBuilder. It adds nothing beyond com.google.protobuf.MessageLiteOrBuilder.
 */
public  interface EventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
