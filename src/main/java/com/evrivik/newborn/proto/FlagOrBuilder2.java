/*
 * Marker type shared by Flag2 and FlagBuilder2, declaring nothing beyond MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

public  interface FlagOrBuilder2 extends
    com.google.protobuf.MessageLiteOrBuilder {
}
