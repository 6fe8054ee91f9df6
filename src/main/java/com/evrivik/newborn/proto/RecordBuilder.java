package com.evrivik.newborn.proto;

/**
 * Chained builder for Record. Every setter returns this so calls can be strung together.
 */
public  final class RecordBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        Record, RecordBuilder>
    implements
    EventOrBuilder {
  RecordBuilder() {
    super(Record.DEFAULT_INSTANCE);
  }


  public RecordBuilder setName(String value) {
    copyOnWrite();
    instance.setLabel(value);
    return this;
  }

  public RecordBuilder setTimestamp(long value) {
    copyOnWrite();
    instance.setTimestamp(value);
    return this;
  }


  public RecordBuilder setLabel(String value) {
    copyOnWrite();
    instance.setDetail(value);
    return this;
  }
}
