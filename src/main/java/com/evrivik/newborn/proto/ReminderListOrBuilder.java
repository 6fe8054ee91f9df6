/*
 * Marker interface for ReminderList and its builder; adds no members.
 */
package com.evrivik.newborn.proto;

public interface ReminderListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
