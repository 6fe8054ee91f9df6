/*
 * Builds Settings2 messages: each setter copies the instance on the first write, delegates to the
 * message's setter, which also marks presence, and returns the builder for chaining. setTitle
 * rejects null with a NullPointerException.
 */
package com.evrivik.newborn.proto;

public  final class SettingsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        Settings2, SettingsBuilder> implements
    SettingsOrBuilder {
  SettingsBuilder() {
    super(Settings2.DEFAULT_INSTANCE);
  }

  public SettingsBuilder setEnabled(boolean value) {
    copyOnWrite();
    instance.setEnabled(value);
    return this;
  }

  public SettingsBuilder setTitle(String value) {
    copyOnWrite();
    instance.setTitle(value);
    return this;
  }
}
