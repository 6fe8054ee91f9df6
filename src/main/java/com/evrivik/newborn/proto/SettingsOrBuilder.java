/*
 * Marker type shared by Settings2 and SettingsBuilder, declaring nothing beyond
 * MessageLiteOrBuilder.
 */
package com.evrivik.newborn.proto;

public  interface SettingsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
