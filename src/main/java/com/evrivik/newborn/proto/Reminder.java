/*
 * Holds one reminder record, made of two long times and three strings, as a protobuf-lite message
 * with one presence bit per field in bitField0_. ReminderBuilder changes its own copy through the
 * package-private setters after copyOnWrite, so DEFAULT_INSTANCE is not altered by building.
 * writeTo and getSerializedSize emit only the fields whose bit is set. dynamicMethod answers the
 * runtime's requests to create, parse, merge and check instances. A message counts as initialized
 * only when all five presence bits are set.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Reminder extends
    GeneratedMessageLite<Reminder, ReminderBuilder> implements
    ReminderOrBuilder {
  /**
   * Strings start empty rather than null, so an unset string reads as ""; the matching has method
   * tells an unset field from one set to "".
   */
  private Reminder() {
    title_ = "";
    message_ = "";
    url_ = "";
  }
  /**
   * Presence bits are 0x1 startTime, 0x2 title, 0x4 message, 0x8 url and 0x10 endTime; the setters
   * and the parser OR a bit in, and nothing here clears one.
   */
  private int bitField0_;
  /**
   * Three-state cache for IS_INITIALIZED: -1 not yet checked, 0 checked with a field missing, 1
   * checked and complete.
   */
  private byte memoizedIsInitialized = -1;
  private long startTime_;
  /**
   * @return Whether the startTime field is set.
   */
  public boolean hasStartTime() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The startTime.
   */
  public long getStartTime() {
    return startTime_;
  }

  private String title_;
  /**
   * @return Whether the title field is set.
   */
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * @return The title.
   */
  public String getTitle() {
    return title_;
  }

  private String message_;
  /**
   * @return Whether the message field is set.
   */
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * @return The message.
   */
  public String getMessage() {
    return message_;
  }

  private String url_;
  /**
   * @return Whether the url field is set.
   */
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * @return The url.
   */
  public String getUrl() {
    return url_;
  }

  private long endTime_;
  /**
   * @return Whether the endTime field is set.
   */
  public boolean hasEndTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * @return The endTime.
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * Package-private, so code outside the package goes through ReminderBuilder, which calls
   * copyOnWrite first; the bit and the value change together, e.g. bitField0_ 0x01 becomes 0x11.
   */
  void setEndTime(long value) {

    bitField0_ |= 0x00000010;
    endTime_ = value;
  }

  void setStartTime(long value) {
      bitField0_ |= 0x00000001;
      startTime_ = value;
  }

  /**
   * Null is refused before the bit is set, so a failed call leaves both the presence bit and the
   * old value as they were.
   */
  void setTitle(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      title_ = value;
  }

  void setMessage(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      message_ = value;
  }

  void setUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      url_ = value;
  }

  /**
   * Starts from the frozen DEFAULT_INSTANCE; the builder edits its own copy rather than the shared
   * default.
   */
  public static ReminderBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order 1 to 5, each only when its bit is set; unknown
    // fields kept from parsing are appended last.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, startTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, getTitle());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getMessage());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, getUrl());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, endTime_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize of -1 means not yet computed; once stored the cached value is reused,
    // so the instance must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: startTime 0 adds 2 bytes (1 tag byte, 1 varint byte), a title "abc" adds 5 (tag,
    // length, 3 bytes), and a negative long takes a 10-byte varint, so 11.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, startTime_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getTitle());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMessage());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getUrl());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, endTime_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Copies every set field of prototype into a fresh builder; fields unset in prototype stay unset
   * in the builder.
   */
  public static ReminderBuilder newBuilder(Reminder prototype) {
    return (ReminderBuilder) DEFAULT_INSTANCE
        .toBuilder()
        .mergeFrom(prototype);
  }

  // Handles the operations the message runtime requests on this type.
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Reminder();
      }
      case NEW_BUILDER: {
        return new ReminderBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the unlocked read serves the usual case,
        // and the second read inside the lock keeps two first callers from each creating a parser.
        com.google.protobuf.Parser<Reminder> parser = PARSER;
        if (parser == null) {
          synchronized (Reminder.class) {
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
        // No collection fields here, so there is nothing to freeze.
        return null;
      }
      case IS_INITIALIZED: {
        // A cached answer returns at once; DEFAULT_INSTANCE stands for initialized and null for
        // not.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether the answer may be cached; fields are checked in order 1 to 5 and the
        // first missing one decides, e.g. with only startTime and title set the check fails at
        // message.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        if (!hasStartTime()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasTitle()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasMessage()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasUrl()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasEndTime()) {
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
            // Tags are (field << 3) | wire type: 8 is field 1 as varint, 18, 26 and 34 are fields
            // 2 to 4 length-delimited, 40 is field 5 as varint, and 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // A repeated occurrence of the same field overwrites the earlier value and leaves
                // the bit set.
                bitField0_ |= 0x00000001;
                startTime_ = input.readInt64();
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                title_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                message_ = s;
                break;
              }
              case 34: {
                String s = input.readString();
                bitField0_ |= 0x00000008;
                url_ = s;
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                endTime_ = input.readInt64();
                break;
              }
              default: {
                // Unrecognized tags are kept in unknownFields so writeTo can emit them again; when
                // parseUnknownField returns false the loop ends.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception carries this partly filled message and is wrapped in RuntimeException
          // because dynamicMethod declares no checked exceptions.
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
        Reminder other = (Reminder) arg1;
        // Each field is passed to the visitor with both presence flags and both values, and the
        // visitor's result replaces this field's value.
        startTime_ = visitor.visitLong(
            hasStartTime(), startTime_,
            other.hasStartTime(), other.startTime_);
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        message_ = visitor.visitString(
            hasMessage(), message_,
            other.hasMessage(), other.message_);
        url_ = visitor.visitString(
            hasUrl(), url_,
            other.hasUrl(), other.url_);
        endTime_ = visitor.visitLong(
            hasEndTime(), endTime_,
            other.hasEndTime(), other.endTime_);
        // Only a merge ORs the other message's presence bits in; for any other visitor the bits
        // stay as they are.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
    }
    // Any operation not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty instance, frozen in the static block; builders and the parser start from it.
   */
  static final Reminder DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Reminder();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Reminder> PARSER;

  public static com.google.protobuf.Parser<Reminder> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
