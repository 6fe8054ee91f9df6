package com.evrivik.newborn.proto;

/**
 * Builder for Settings2, constructed from Settings2.DEFAULT_INSTANCE, and it declares no setters.
 */
public  final class SettingsBuilder extends
    com.google.protobuf.aa<
        Settings2, SettingsBuilder> implements
    SettingsOrBuilder {
  SettingsBuilder() {
    super(Settings2.DEFAULT_INSTANCE);
  }
}
