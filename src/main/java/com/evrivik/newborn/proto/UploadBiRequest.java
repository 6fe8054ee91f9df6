package com.evrivik.newborn.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Request of UPLOAD_BI: the device's identifiers, the app's channel and version, and the BI records to store.
 */
public final class UploadBiRequest extends GeneratedMessageLite<UploadBiRequest, UploadBiRequestBuilder> {
    static final UploadBiRequest DEFAULT_INSTANCE = new UploadBiRequest();
    private static volatile Parser<UploadBiRequest> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private String imei_ = "";
    private String channel_ = "";
    private String version_ = "";
    private long versionCode_ = 0L;
    private String oaid_ = "";
    private String deviceId_ = "";
    private String androidId_ = "";
    private String mac_ = "";
    private String imsi_ = "";
    private Internal.ProtobufList<BiItem> item_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UploadBiRequest() {
    }

    public boolean hasImei() {
        return (bitField0_ & 1) == 1;
    }

    public String getImei() {
        return imei_;
    }

    void setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        imei_ = value;
    }

    public boolean hasChannel() {
        return (bitField0_ & 2) == 2;
    }

    public String getChannel() {
        return channel_;
    }

    void setChannel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        channel_ = value;
    }

    public boolean hasVersion() {
        return (bitField0_ & 4) == 4;
    }

    public String getVersion() {
        return version_;
    }

    void setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        version_ = value;
    }

    public boolean hasVersionCode() {
        return (bitField0_ & 8) == 8;
    }

    public long getVersionCode() {
        return versionCode_;
    }

    void setVersionCode(long value) {
        bitField0_ |= 8;
        versionCode_ = value;
    }

    public boolean hasOaid() {
        return (bitField0_ & 16) == 16;
    }

    public String getOaid() {
        return oaid_;
    }

    void setOaid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        oaid_ = value;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 32) == 32;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 32;
        deviceId_ = value;
    }

    public boolean hasAndroidId() {
        return (bitField0_ & 64) == 64;
    }

    public String getAndroidId() {
        return androidId_;
    }

    void setAndroidId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 64;
        androidId_ = value;
    }

    public boolean hasMac() {
        return (bitField0_ & 128) == 128;
    }

    public String getMac() {
        return mac_;
    }

    void setMac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 128;
        mac_ = value;
    }

    public boolean hasImsi() {
        return (bitField0_ & 256) == 256;
    }

    public String getImsi() {
        return imsi_;
    }

    void setImsi(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 256;
        imsi_ = value;
    }

    public List<BiItem> getItemList() {
        return item_;
    }

    void addItem(BiItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!item_.isModifiable()) {
            item_ = mutableCopy(item_);
        }
        item_.add(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeString(1, imei_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeString(2, channel_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeString(3, version_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeInt64(4, versionCode_);
        }
        if ((bitField0_ & 16) == 16) {
            output.writeString(5, oaid_);
        }
        if ((bitField0_ & 32) == 32) {
            output.writeString(6, deviceId_);
        }
        if ((bitField0_ & 64) == 64) {
            output.writeString(7, androidId_);
        }
        if ((bitField0_ & 128) == 128) {
            output.writeString(8, mac_);
        }
        if ((bitField0_ & 256) == 256) {
            output.writeString(9, imsi_);
        }
        for (int i = 0; i < item_.size(); i++) {
            output.writeMessage(10, item_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeStringSize(1, imei_);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, channel_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, version_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, versionCode_);
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, oaid_);
        }
        if ((bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeStringSize(6, deviceId_);
        }
        if ((bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, androidId_);
        }
        if ((bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeStringSize(8, mac_);
        }
        if ((bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeStringSize(9, imsi_);
        }
        for (int i = 0; i < item_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, item_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static UploadBiRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UploadBiRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<UploadBiRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadBiRequest();
            case NEW_BUILDER:
                return new UploadBiRequestBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                if (((Boolean) arg0).booleanValue()) {
                    memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                item_.makeImmutable();
                return null;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UploadBiRequest other = (UploadBiRequest) arg1;
                imei_ = visitor.visitString(hasImei(), imei_, other.hasImei(), other.imei_);
                channel_ = visitor.visitString(hasChannel(), channel_, other.hasChannel(), other.channel_);
                version_ = visitor.visitString(hasVersion(), version_, other.hasVersion(), other.version_);
                versionCode_ = visitor.visitLong(hasVersionCode(), versionCode_, other.hasVersionCode(), other.versionCode_);
                oaid_ = visitor.visitString(hasOaid(), oaid_, other.hasOaid(), other.oaid_);
                deviceId_ = visitor.visitString(hasDeviceId(), deviceId_, other.hasDeviceId(), other.deviceId_);
                androidId_ = visitor.visitString(hasAndroidId(), androidId_, other.hasAndroidId(), other.androidId_);
                mac_ = visitor.visitString(hasMac(), mac_, other.hasMac(), other.mac_);
                imsi_ = visitor.visitString(hasImsi(), imsi_, other.hasImsi(), other.imsi_);
                item_ = visitor.visitList(item_, other.item_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bitField0_ |= 1;
                                imei_ = input.readString();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                channel_ = input.readString();
                                break;
                            case 26:
                                bitField0_ |= 4;
                                version_ = input.readString();
                                break;
                            case 32:
                                bitField0_ |= 8;
                                versionCode_ = input.readInt64();
                                break;
                            case 42:
                                bitField0_ |= 16;
                                oaid_ = input.readString();
                                break;
                            case 50:
                                bitField0_ |= 32;
                                deviceId_ = input.readString();
                                break;
                            case 58:
                                bitField0_ |= 64;
                                androidId_ = input.readString();
                                break;
                            case 66:
                                bitField0_ |= 128;
                                mac_ = input.readString();
                                break;
                            case 74:
                                bitField0_ |= 256;
                                imsi_ = input.readString();
                                break;
                            case 82:
                                if (!item_.isModifiable()) {
                                    item_ = mutableCopy(item_);
                                }
                                item_.add(input.readMessage(BiItem.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UploadBiRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
