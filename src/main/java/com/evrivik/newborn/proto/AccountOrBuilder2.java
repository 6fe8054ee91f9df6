/*
 * Marker type shared by Account2 and AccountBuilder2 that adds nothing to MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

public  interface AccountOrBuilder2 extends
    com.google.protobuf.MessageLiteOrBuilder {

}
