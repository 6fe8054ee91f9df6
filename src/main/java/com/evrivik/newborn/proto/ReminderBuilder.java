package com.evrivik.newborn.proto;

public final class ReminderBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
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
    // copyOnWrite() runs before instance is changed; keep that order in setters.
    copyOnWrite();
    instance.setEndTime(value);
    return this;
  }

  public ReminderBuilder setStartTime(long value) {
    copyOnWrite();
    instance.setStartTime(value);
    return this;
  }

  public ReminderBuilder setTitle(String value) {
    copyOnWrite();
    instance.setTitle(value);
    return this;
  }

  public ReminderBuilder setMessage(String value) {
    copyOnWrite();
    instance.setMessage(value);
    return this;
  }

  public ReminderBuilder setUrl(String value) {
    copyOnWrite();
    instance.setUrl(value);
    return this;
  }
}
