/*
 * Protobuf-lite message carrying one optional bool, success, as field 1. Whether that field is
 * present is tracked in bit 0 of bitField0_: setSuccess, the stream parser and a merge all set the
 * bit, and writeTo and getSerializedSize check it before emitting the field. The runtime drives
 * creation, parsing, merging and initialization checks through dynamicMethod. The immutable
 * DEFAULT_INSTANCE built in the static block is the prototype that newBuilder and the parser start
 * from.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;

public final class FeedbackResponse extends GeneratedMessageLite<
	FeedbackResponse, RootMessageBuilder> implements RootMessageOrBuilder {
  private FeedbackResponse() {
  }
  /**
   * Bit 0 set means success was explicitly assigned; a false value with the bit clear is treated
   * as absent and is not serialized.
   */
  private int bitField0_;
  private boolean success_;

  public boolean hasSuccess() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public boolean isSuccess() {
    return success_;
  }

  /**
   * Package-private, so only code in this package, such as a builder, can change an instance.
   */
  void setSuccess(boolean value) {
      bitField0_ |= 0x00000001;
      success_ = value;
  }

  public static RootMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBool(1, success_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not yet computed; the first call caches the total. Example:
    // with success set, computeBoolSize gives 2 bytes (one tag byte, one value byte), plus any
    // unknown fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, success_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.evrivik.newborn.proto.FeedbackResponse();
      }
      case IS_INITIALIZED: {
        // Cached answer: 1 is initialized, 0 is not, -1 is unknown. A non-null return means
        // initialized; success acts as a required field, so an instance without it yields null.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg0;
        if (!hasSuccess()) {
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
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RootMessageBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.evrivik.newborn.proto.FeedbackResponse other = (com.evrivik.newborn.proto.FeedbackResponse) arg1;
        success_ = visitor.visitBoolean(
            hasSuccess(), success_,
            other.hasSuccess(), other.success_);
        // Presence bits are combined only on a real merge, so afterwards a field set in either
        // message counts as set.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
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
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8.
              case 8: {
                bitField0_ |= 0x00000001;
                success_ = input.readBool();
                break;
              }
              default: {
                // Unrecognized fields are kept in unknownFields; a false return means an end-group
                // tag, which also ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures are rethrown unchecked, carrying the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // When its loop ends, MERGE_FROM_STREAM falls through into this case, so a merge from a
      // stream also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the parser once.
        if (PARSER == null) {
          synchronized (FeedbackResponse.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Volatile so that the double-checked locking in GET_PARSER hands other threads a fully built
   * parser.
   */
  private static volatile com.google.protobuf.Parser<com.evrivik.newborn.proto.FeedbackResponse> PARSER;
  public static com.google.protobuf.Parser<com.evrivik.newborn.proto.FeedbackResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static final FeedbackResponse DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new FeedbackResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
