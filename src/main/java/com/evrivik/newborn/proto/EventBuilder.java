package com.evrivik.newborn.proto;

/**
 * Chained builder for Record. Every setter returns this so calls can be strung together.
 */
public  final class EventBuilder extends
    com.google.protobuf.aa<
        Record, EventBuilder>
    implements
    EventOrBuilder {
  EventBuilder() {
    super(Record.DEFAULT_INSTANCE);
  }


  public EventBuilder setName(String value) {
    b();
    Record.setLabelOf(a, value);
    return this;
  }

  public EventBuilder setTimestamp(long value) {
    b();
    Record.setTimestampOf(a, value);
    return this;
  }


  public EventBuilder setLabel(String value) {
    b();
    a.setDetail(value);
    return this;
  }
}
