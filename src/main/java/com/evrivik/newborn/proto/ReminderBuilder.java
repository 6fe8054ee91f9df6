package com.evrivik.newborn.proto;

public final class ReminderBuilder extends
    com.google.protobuf.aa<
        Reminder, ReminderBuilder> implements
    ReminderOrBuilder {
  ReminderBuilder() {
    super(Reminder.DEFAULT_INSTANCE);
  }

  /**
   * @param value The endTime to set.
   * @return This builder for chaining.
   */
  public ReminderBuilder setEndTime(long value) {
    // b() runs before a is changed; keep that order in setters.
    b();
    a.setEndTime(value);
    return this;
  }
}
