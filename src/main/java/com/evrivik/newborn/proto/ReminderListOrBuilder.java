package com.evrivik.newborn.proto;

/**
 * Common type for ReminderList and ReminderListBuilder; adds nothing to com.google.protobuf.MessageLiteOrBuilder.
 */
public interface ReminderListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
