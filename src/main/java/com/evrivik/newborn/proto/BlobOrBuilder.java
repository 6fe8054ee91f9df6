/*
 * Marker interface, implemented by BlobBuilder, that declares nothing beyond MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

public  interface BlobOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
