/*
 * Holds a single boolean, field 1, with a presence bit, serialized through the lite protobuf
 * runtime. FlagBuilder2 sets the value after copyOnWrite. writeTo and getSerializedSize emit the
 * value only when its bit is set, and the stream parser sets the bit when it reads field 1.
 * dynamicMethod serves the library's requests for instances, builders, the set-or-not check,
 * merging, parsing and a lazily created parser, which parser() exposes.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class Flag2 extends
    GeneratedMessageLite<
        Flag2, FlagBuilder2> implements
    FlagOrBuilder2 {
  private Flag2() {
    enabled_ = false;
  }
  /**
   * Bit 0x1 records that enabled was set, so an explicit false can be told apart from a value that
   * was never set.
   */
  private int bitField0;
  /**
   * -1 not yet checked, 0 known to lack enabled, 1 known complete.
   */
  private byte memoizedIsInitialized = -1;
  private boolean enabled_;
  public boolean hasEnabled() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public boolean getEnabled() {
    return enabled_;
  }

  /**
   * Sets the bit even for false, so writeTo will emit a false that was set.
   */
  void setEnabled(boolean value) {
      bitField0 |= 0x00000001;
      enabled_ = value;
  }

  public static FlagBuilder2 newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBool(1, enabled_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size other than -1 is returned without recomputing.
    if (size != -1) return size;

    size = 0;
    // A set false is still counted: 1 tag byte plus 1 value byte, 2 bytes in total.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, enabled_);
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
        return new Flag2();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        
        // The only requirement is that enabled was set; its value does not matter.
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
        return new FlagBuilder2();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Flag2 other = (Flag2) arg1;
        // The visitor picks the value from both messages' presence flags and values.
        enabled_ = visitor.visitBoolean(
            hasEnabled(), enabled_,
            other.hasEnabled(), other.enabled_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // Only a merge adds the other message's presence bit, so enabled counts as set if either
          // side had it.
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
              // Tag 8 is field 1 as a varint (1*8+0). A repeated occurrence overwrites the earlier
              // one, so the last value wins.
              case 8: {
                bitField0 |= 0x00000001;
                enabled_ = input.readBool();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions carrying the partly parsed message.
            // IOExceptions are first converted to InvalidProtocolBufferException.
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
        // Double-checked locking on the volatile field creates at most one parser, even when the
        // first calls arrive concurrently.
        com.google.protobuf.Parser<Flag2> PARSER = parser;
        if (PARSER == null) {
          synchronized (Flag2.class) {
            PARSER = parser;
            if (PARSER == null) {
              parser =
                  PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Flag2>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static final Flag2 DEFAULT_INSTANCE;
  static {
    Flag2 defaultInstance = new Flag2();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default, with enabled false and no bit set, is marked immutable during class
    // initialization.
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Flag2> parser;

  /**
   * Returns the same shared parser that GET_PARSER creates, reached through the default instance.
   */
  public static com.google.protobuf.Parser<Flag2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
