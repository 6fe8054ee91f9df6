/*
 * Marker interface for Reminder and its builder; adds no members.
 */
package com.evrivik.newborn.proto;

public interface ReminderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
