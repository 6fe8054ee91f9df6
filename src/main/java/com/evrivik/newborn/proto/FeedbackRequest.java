package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seven string fields numbered 1 to 7, with presence bits 0x01 to 0x40 in the same order. The
 * builder type is FeedbackRequestBuilder.
 */
public final class FeedbackRequest extends
    GeneratedMessageLite<FeedbackRequest, FeedbackRequestBuilder> implements
    ProfileOrBuilder {
  /**
   * Every field starts as "", so getters return "" for unset fields, never null.
   */
  private FeedbackRequest() {
    name_ = "";
    email_ = "";
    phone_ = "";
    address_ = "";
    city_ = "";
    region_ = "";
    postalCode_ = "";
  }
  private int bitField0_;
  private byte memoizedIsInitialized = -1;
  private String name_;
  /**
   * @return Whether the name field is set.
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The name.
   */
  public String getTitle() {
    return name_;
  }
  /**
   * @param value The name to set.
   */
  void setName(
      String value) {
    // Each setter rejects null before setting its bit, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    // Presence is the bit alone: setting "" still makes hasName true and causes the field to be
    // written.
    bitField0_ |= 0x00000001;
    name_ = value;
  }

  private String email_;
  /**
   * @return Whether the email field is set.
   */
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }
  /**
   * @param value The email to set.
   */
  final void setEmail(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    email_ = value;
  }

  private String phone_;
  /**
   * @return Whether the phone field is set.
   */
  public boolean hasPhone() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * @return The phone.
   */
  public String getPhone() {
    return phone_;
  }
  /**
   * @param value The phone to set.
   */
  final void setPhone(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    phone_ = value;
  }

  private String address_;
  /**
   * @return Whether the address field is set.
   */
  public boolean hasAddress() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * @return The address.
   */
  public String getContent() {
    return address_;
  }
  /**
   * @param value The address to set.
   */
  final void setAddress(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    address_ = value;
  }

  private String city_;
  /**
   * @return Whether the city field is set.
   */
  public boolean hasCity() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * @return The city.
   */
  public String getDeviceName() {
    return city_;
  }
  /**
   * @param value The city to set.
   */
  final void setCity(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    city_ = value;
  }

  private String region_;
  /**
   * @return Whether the region field is set.
   */
  public boolean hasRegion() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * @return The region.
   */
  public String getDeviceModel() {
    return region_;
  }
  /**
   * @param value The region to set.
   */
  final void setRegion(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    region_ = value;
  }

  private String postalCode_;
  /**
   * @return Whether the postalCode field is set.
   */
  public boolean hasPostalCode() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * @return The postalCode.
   */
  public String getAndroidVersion() {
    return postalCode_;
  }
  /**
   * @param value The postalCode to set.
   */
  final void setPostalCode(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    postalCode_ = value;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only set fields are written, in field order 1 to 7, before output goes to b.a.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getTitle());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, getEmail());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getPhone());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, getContent());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, getDeviceName());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeString(6, getDeviceModel());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeString(7, getAndroidVersion());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Any value other than -1 in c is returned unchanged; otherwise the sum is stored in c. These
    // seven checks must match those in a(r), or the stored size disagrees with what is written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTitle());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getEmail());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getPhone());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getContent());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getDeviceName());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getDeviceModel());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getAndroidVersion());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static FeedbackRequest parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FeedbackRequestBuilder newBuilder() {
    return (FeedbackRequestBuilder) DEFAULT_INSTANCE
        .toBuilder();
  }

  // Handles the operations the message runtime requests on this type.
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FeedbackRequest();
      }
      case NEW_BUILDER: {
        return new FeedbackRequestBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FeedbackRequest> parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile PARSER, so at most one parser is kept.
          synchronized (FeedbackRequest.class) {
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
        // A stored 1 or 0 is returned without rechecking; -1 means unknown.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // Name, email, phone, region and postal code are required. Address and city are not
        // checked, so a profile lacking only those two still passes.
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
        if (!hasRegion()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasPostalCode()) {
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
            // Tags run from 10 for name (1 × 8 + 2) to 58 for postal code (7 × 8 + 2). A repeated
            // field overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readString();
                bitField0_ |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                email_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                phone_ = s;
                break;
              }
              case 34: {
                String s = input.readString();
                bitField0_ |= 0x00000008;
                address_ = s;
                break;
              }
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000010;
                city_ = s;
                break;
              }
              case 50: {
                String s = input.readString();
                bitField0_ |= 0x00000020;
                region_ = s;
                break;
              }
              case 58: {
                String s = input.readString();
                bitField0_ |= 0x00000040;
                postalCode_ = s;
                break;
              }
              default: {
                // Unlisted tags go to a(tag, input), and a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse failures leave as RuntimeException. An IOException is first wrapped in
          // com.google.protobuf.aq.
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
        FeedbackRequest other = (FeedbackRequest) arg1;
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        email_ = visitor.visitString(
            hasEmail(), email_,
            other.hasEmail(), other.email_);
        phone_ = visitor.visitString(
            hasPhone(), phone_,
            other.hasPhone(), other.phone_);
        address_ = visitor.visitString(
            hasAddress(), address_,
            other.hasAddress(), other.address_);
        city_ = visitor.visitString(
            hasCity(), city_,
            other.hasCity(), other.city_);
        region_ = visitor.visitString(
            hasRegion(), region_,
            other.hasRegion(), other.region_);
        postalCode_ = visitor.visitString(
            hasPostalCode(), postalCode_,
            other.hasPostalCode(), other.postalCode_);
        // Bits from other are ORed in only for visitor com.google.protobuf.ai.a.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
    }
    throw new UnsupportedOperationException();
  }


  static final FeedbackRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeedbackRequest();
    // F() runs on DEFAULT_INSTANCE inside the static block, before any other use.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<FeedbackRequest> PARSER;

}
