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
    title_ = "";
    email_ = "";
    phone_ = "";
    content_ = "";
    deviceName_ = "";
    deviceModel_ = "";
    androidVersion_ = "";
  }
  private int bitField0_;
  private byte memoizedIsInitialized = -1;
  private String title_;
  /**
   * @return Whether the title field is set.
   */
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The title.
   */
  public String getTitle() {
    return title_;
  }
  /**
   * @param value The title to set.
   */
  void setTitle(
      String value) {
    // Each setter rejects null before setting its bit, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    // Presence is the bit alone: setting "" still makes hasTitle true and causes the field to be
    // written.
    bitField0_ |= 0x00000001;
    title_ = value;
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

  private String content_;
  /**
   * @return Whether the content field is set.
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * @return The content.
   */
  public String getContent() {
    return content_;
  }
  /**
   * @param value The content to set.
   */
  final void setContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    content_ = value;
  }

  private String deviceName_;
  /**
   * @return Whether the deviceName field is set.
   */
  public boolean hasDeviceName() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * @return The deviceName.
   */
  public String getDeviceName() {
    return deviceName_;
  }
  /**
   * @param value The deviceName to set.
   */
  final void setDeviceName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    deviceName_ = value;
  }

  private String deviceModel_;
  /**
   * @return Whether the deviceModel field is set.
   */
  public boolean hasDeviceModel() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * @return The deviceModel.
   */
  public String getDeviceModel() {
    return deviceModel_;
  }
  /**
   * @param value The deviceModel to set.
   */
  final void setDeviceModel(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    deviceModel_ = value;
  }

  private String androidVersion_;
  /**
   * @return Whether the androidVersion field is set.
   */
  public boolean hasAndroidVersion() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * @return The androidVersion.
   */
  public String getAndroidVersion() {
    return androidVersion_;
  }
  /**
   * @param value The androidVersion to set.
   */
  final void setAndroidVersion(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    androidVersion_ = value;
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
    // Any value other than -1 in memoizedSerializedSize is returned unchanged; otherwise the sum is stored in c. These
    // seven checks must match those in writeTo, or the stored size disagrees with what is written.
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

        // Title, email, phone, deviceModel and androidVersion are required. Content and deviceName are not
        // checked, so a profile lacking only those two still passes.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        if (!hasTitle()) {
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
        if (!hasDeviceModel()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasAndroidVersion()) {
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
            // Tags run from 10 for title (1 × 8 + 2) to 58 for androidVersion (7 × 8 + 2). A repeated
            // field overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readString();
                bitField0_ |= 0x00000001;
                title_ = s;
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
                content_ = s;
                break;
              }
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000010;
                deviceName_ = s;
                break;
              }
              case 50: {
                String s = input.readString();
                bitField0_ |= 0x00000020;
                deviceModel_ = s;
                break;
              }
              case 58: {
                String s = input.readString();
                bitField0_ |= 0x00000040;
                androidVersion_ = s;
                break;
              }
              default: {
                // Unlisted tags go to parseUnknownField(tag, input), and a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse failures leave as RuntimeException. An IOException is first wrapped in
          // com.google.protobuf.InvalidProtocolBufferException.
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
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        email_ = visitor.visitString(
            hasEmail(), email_,
            other.hasEmail(), other.email_);
        phone_ = visitor.visitString(
            hasPhone(), phone_,
            other.hasPhone(), other.phone_);
        content_ = visitor.visitString(
            hasContent(), content_,
            other.hasContent(), other.content_);
        deviceName_ = visitor.visitString(
            hasDeviceName(), deviceName_,
            other.hasDeviceName(), other.deviceName_);
        deviceModel_ = visitor.visitString(
            hasDeviceModel(), deviceModel_,
            other.hasDeviceModel(), other.deviceModel_);
        androidVersion_ = visitor.visitString(
            hasAndroidVersion(), androidVersion_,
            other.hasAndroidVersion(), other.androidVersion_);
        // Bits from other are ORed in only for visitor com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE.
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
