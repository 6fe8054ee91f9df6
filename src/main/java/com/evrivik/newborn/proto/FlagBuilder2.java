/*
 * Builds Flag2 messages: setEnabled copies the instance on the first write, sets the value and its
 * presence bit, and returns the builder for chaining.
 */
package com.evrivik.newborn.proto;

public  final class FlagBuilder2 extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        Flag2, FlagBuilder2> implements
    FlagOrBuilder2 {
  FlagBuilder2() {
    super(Flag2.DEFAULT_INSTANCE);
  }

  public FlagBuilder2 setEnabled(boolean value) {
    copyOnWrite();
    instance.setEnabled(value);
    return this;
  }
}
