package com.evrivik.newborn.proto;

public final class ReminderListBuilder extends
    com.google.protobuf.aa<
        ReminderList, ReminderListBuilder> implements
    ReminderListOrBuilder {
  /**
   * Package-private; starts from ReminderList.DEFAULT_INSTANCE and offers no setters.
   */
  ReminderListBuilder() {
    super(ReminderList.DEFAULT_INSTANCE);
  }
}
