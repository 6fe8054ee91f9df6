/*
 * Holds a settings record of a boolean (field 1) and a string title (field 2), each with a
 * presence bit, serialized through the lite protobuf runtime. SettingsBuilder fills the fields
 * after copyOnWrite. writeTo, getSerializedSize and the stream parser all follow the same bits, so
 * only set fields reach the wire. dynamicMethod handles the library's requests, and its
 * initialization check requires only the boolean, which leaves the title optional. A lazily
 * created parser is shared through DEFAULT_INSTANCE and parser().
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class Settings2 extends
    GeneratedMessageLite<
        Settings2, SettingsBuilder> implements
    SettingsOrBuilder {
  private Settings2() {
    enabled_ = false;
    title_ = "";
  }
  /**
   * 0x1 marks enabled as set and 0x2 the title. Bits are only ever added, never cleared.
   */
  private int bitField0;
  /**
   * -1 not yet checked, 0 enabled missing, 1 enabled present.
   */
  private byte memoizedIsInitialized = -1;
  private boolean enabled_;
  public boolean hasEnabled() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public boolean getEnabled() {
    return enabled_;
  }

  private String title_;
  public boolean hasTitle() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public String getTitle() {
    return title_;
  }

  /**
   * Marks presence even for false, so a false that was set is serialized.
   */
  void setEnabled(boolean value) {
      bitField0 |= 0x00000001;
      enabled_ = value;
  }

  void setTitle(String value) {
      // Null is refused before the bit changes, leaving the message as it was.
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0 |= 0x00000002;
      title_ = value;
  }

  public static SettingsBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBool(1, enabled_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // Fields go out in field-number order: the boolean first, then the title.
      output.writeString(2, getTitle());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo. For example, enabled set plus a title "hi" gives 2 bytes for the boolean
    // and 1 tag, 1 length and 2 data bytes for the title, 6 in total.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, enabled_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings2();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        
        // Only enabled is checked, so a message with no title still counts as initialized.
        if (!hasEnabled()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new SettingsBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Settings2 other = (Settings2) arg1;
        // The visitor picks each field's value from both messages' presence flags and values.
        enabled_ = visitor.visitBoolean(
            hasEnabled(), enabled_,
            other.hasEnabled(), other.enabled_);
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        // Only a merge adds the other message's presence bits; other visitors leave them
        // unchanged.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // 8 is field 1 as a varint and 18 is field 2 as a length-delimited string (2*8+2); 0
            // ends the input. A repeated field keeps its last value.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0 |= 0x00000001;
                enabled_ = input.readBool();
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0 |= 0x00000002;
                title_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions carrying the partly parsed message.
            // IOExceptions become InvalidProtocolBufferException first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Parsing falls through and yields the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field ensures at most one parser is built from
        // the default instance.
        com.google.protobuf.Parser<Settings2> PARSER = parser;
        if (PARSER == null) {
          synchronized (Settings2.class) {
            PARSER = parser;
            if (PARSER == null) {
              parser =
                  PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Settings2>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static final Settings2 DEFAULT_INSTANCE;
  static {
    Settings2 defaultInstance = new Settings2();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default, with enabled false, an empty title and no bits set, is marked immutable
    // during class initialization.
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Settings2> parser;

  /**
   * Returns the shared parser that GET_PARSER creates, reached through the default instance.
   */
  public static com.google.protobuf.Parser<Settings2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
