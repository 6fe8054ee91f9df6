/*
 * Holds an account record of three string fields, numbered 1 to 3, serialized through the lite
 * protobuf runtime, with one presence bit per field. Setters store a value and mark its bit.
 * AccountBuilder2 reaches those setters after copyOnWrite, and writeTo, getSerializedSize and the
 * stream parser all consult the same bits, so an unset field is never written. The library drives
 * the rest through dynamicMethod: it creates instances and builders, checks that all three fields
 * are set, merges, reads from a stream and hands out a lazily built parser tied to
 * DEFAULT_INSTANCE.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class Account2 extends
    GeneratedMessageLite<
        Account2, AccountBuilder2> implements
    AccountOrBuilder2 {
  /**
   * Fields start as empty strings with no presence bits, which is also the state of
   * DEFAULT_INSTANCE.
   */
  private Account2() {
    name_ = "";
    email_ = "";
    phone_ = "";
  }

  // Lets the builder reach the private name setter.
  static void setNameOf(Account2 message, String value) {
    message.setName(value);
  }

  /**
   * Presence mask: 0x1 marks the name, 0x2 the email and 0x4 the phone field as set. Setters, the
   * stream parser and merges only ever add bits.
   */
  private int bitField0;
  /**
   * Cached result of the required-field check: -1 not yet checked, 0 a field is missing, 1 all
   * three present.
   */
  private byte memoizedIsInitialized = -1;
  private String name_;
  public boolean hasName() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the name field (field 1) whatever its presence bit says, so an unset name reads as the
   * empty string.
   */
  public String getKey() {
    return name_;
  }
  private void setName(
      String value) {
    // Null is refused before the bit is set, so a failed call leaves both presence and value
    // unchanged.
    if (value == null) { throw new NullPointerException(); }
    bitField0 |= 0x00000001;
    name_ = value;
  }

  private String email_;
  public boolean hasEmail() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public String getId() {
    return email_;
  }
  final void setEmail(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0 |= 0x00000002;
    email_ = value;
  }

  private String phone_;
  public boolean hasPhone() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public String getLicence() {
    return phone_;
  }
  final void setPhone(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0 |= 0x00000004;
    phone_ = value;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each field is written only when its bit is set. An empty string that was explicitly set is
    // still written.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeString(1, getKey());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeString(2, getId());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeString(3, getLicence());
    }
    // Fields this class does not recognize, kept during parsing, are written back after the known
    // ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize comes from the base class; -1 means not yet computed, otherwise the
    // cached total is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sums the same bit-guarded fields that writeTo emits, so the size matches the bytes written.
    // For example, a name "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getKey());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getId());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLicence());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a complete message from bytes, using the default instance as the prototype; malformed
   * input raises InvalidProtocolBufferException.
   */
  public static Account2 parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Builders start from the shared default, which the builder copies before its first change.
   */
  public static AccountBuilder2 newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Account2();
      }
      case IS_INITIALIZED: {
        // Reuses a cached verdict: the non-null default instance means initialized, and null means
        // a required field is missing.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether this verdict may be cached. All three bits must be set, and the first
        // missing one ends the check.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        if (!hasName()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasEmail()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasPhone()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since every field is a String or a primitive.
        return null;
      }
      case NEW_BUILDER: {
        return new AccountBuilder2();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Account2 other = (Account2) arg1;
        // The visitor picks each field's value from both messages' presence flags and values.
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        email_ = visitor.visitString(
            hasEmail(), email_,
            other.hasEmail(), other.email_);
        phone_ = visitor.visitString(
            hasPhone(), phone_,
            other.hasPhone(), other.phone_);
        // Only a merge copies the other message's presence bits in, so a field set in either
        // message counts as set afterwards. Other visitors leave the bits alone.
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
            // A tag is field number times 8 plus wire type, so 10, 18 and 26 are fields 1, 2 and 3
            // as length-delimited strings, and 0 means end of input. A repeated tag overwrites the
            // earlier value, so the last occurrence wins.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are handed to parseUnknownField; a false return stops reading.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField0 |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0 |= 0x00000002;
                email_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0 |= 0x00000004;
                phone_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as unchecked exceptions carrying the partly filled
            // message. Plain IOExceptions are first turned into InvalidProtocolBufferException, so
            // callers see one exception type.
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
        // Double-checked locking on the volatile parser field creates at most one parser, built
        // from the default instance, even when the first calls arrive concurrently.
        com.google.protobuf.Parser<Account2> PARSER = parser;
        if (PARSER == null) {
          synchronized (Account2.class) {
            PARSER = parser;
            if (PARSER == null) {
              parser =
                  PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Account2>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Shared empty instance: the prototype for parsing and builders, and the non-null marker that
   * IS_INITIALIZED returns.
   */
  static final Account2 DEFAULT_INSTANCE;
  static {
    Account2 defaultInstance = new Account2();
    DEFAULT_INSTANCE = defaultInstance;
    // Marked immutable as soon as it is assigned, during class initialization.
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Account2> parser;
}
