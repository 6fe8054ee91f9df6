/*
 * Empty interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package com.evrivik.newborn.proto;

public  interface EventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
