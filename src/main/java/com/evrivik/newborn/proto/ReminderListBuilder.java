/*
 * Builds a ReminderList by calling copyOnWrite before each change, so the message being built is
 * kept apart from the one it started from; each method returns the builder for chaining.
 */
package com.evrivik.newborn.proto;

public final class ReminderListBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        ReminderList, ReminderListBuilder> implements
    ReminderListOrBuilder {
  ReminderListBuilder() {
    super(ReminderList.DEFAULT_INSTANCE);
  }

  public ReminderListBuilder setSuccess(boolean value) {
    copyOnWrite();
    instance.setSuccess(value);
    return this;
  }

  public ReminderListBuilder addReminders(Reminder value) {
    copyOnWrite();
    instance.addReminders(value);
    return this;
  }
}
