/*
 * Holds one string as a protobuf-lite message, with presence kept in bit 0x1 of bitField0_.
 * TokenBuilder sets the value through the package-private setValue after copyOnWrite. parseFrom
 * turns a ByteString back into a Token through the runtime, which reaches the MERGE_FROM_STREAM
 * branch of dynamicMethod. The message counts as initialized only once the value has been set,
 * even when it was set to an empty string.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Token extends
    GeneratedMessageLite<Token, TokenBuilder> implements
    TokenOrBuilder {
  /**
   * Empty default, so getValue does not return null for an unset field.
   */
  private Token() {
    value_ = "";
  }
  private int bitField0_;
  /**
   * Three-state cache: -1 unchecked, 0 value missing, 1 value present.
   */
  private byte memoizedIsInitialized = -1;
  private String value_;
  /**
   * @return Whether the value field is set.
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The value.
   */
  public String getValue() {
    return value_;
  }
  /**
   * @param value The value to set.
   */
  void setValue(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Setting "" still marks the field present, so hasValue turns true.
    bitField0_ |= 0x00000001;
    value_ = value;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Written only when present; a set but empty value still writes a tag byte and a zero length,
    // 2 bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getValue());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached after the first call, where -1 means not computed; e.g. value "abcd" gives 1 tag + 1
    // length + 4 = 6 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getValue());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Token parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      // DEFAULT_INSTANCE serves as the type template for the inherited parsing helper.
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TokenBuilder newBuilder() {
    return (TokenBuilder) DEFAULT_INSTANCE
        .toBuilder();
  }

  // Handles the operations the message runtime requests on this type.
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Token();
      }
      case NEW_BUILDER: {
        return new TokenBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once.
        com.google.protobuf.Parser<Token> parser = PARSER;
        if (parser == null) {
          synchronized (Token.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // DEFAULT_INSTANCE stands for initialized and null for not; a cached answer returns at
        // once.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        if (!hasValue()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 length-delimited, (1 << 3) | 2; a later occurrence overwrites an
              // earlier one.
              case 10: {
                String s = input.readString();
                bitField0_ |= 0x00000001;
                value_ = s;
                break;
              }
              default: {
                // Unknown tags are kept in unknownFields; a false return ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled Token travels with the exception, wrapped because dynamicMethod
          // declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(
              this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Token other = (Token) arg1;
        value_ = visitor.visitString(
            hasValue(), value_,
            other.hasValue(), other.value_);
        // Only a merge ORs in the other Token's presence bit.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty instance, frozen in the static block, that builders and parsing start from.
   */
  static final Token DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Token();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Token> PARSER;

}
