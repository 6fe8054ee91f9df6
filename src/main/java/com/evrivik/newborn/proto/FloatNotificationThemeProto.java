package com.evrivik.newborn.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One floating-notification theme of a ThemeListResponse.
 */
public final class FloatNotificationThemeProto extends GeneratedMessageLite<FloatNotificationThemeProto, FloatNotificationThemeProtoBuilder> {
    static final FloatNotificationThemeProto DEFAULT_INSTANCE = new FloatNotificationThemeProto();
    private static volatile Parser<FloatNotificationThemeProto> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private long id_ = 0L;
    private String name_ = "";
    private String previewUrl_ = "";
    private String middleBackgroundUrl_ = "";
    private String sideBackgroundUrl_ = "";
    private String titleColor_ = "";
    private String timestampColor_ = "";
    private String contentColor_ = "";
    private String leftBtnTextColor_ = "";
    private String rightBtnTextColor_ = "";
    private int praiseCount_ = 0;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private FloatNotificationThemeProto() {
    }

    public boolean hasId() {
        return (bitField0_ & 1) == 1;
    }

    public long getId() {
        return id_;
    }

    void setId(long value) {
        bitField0_ |= 1;
        id_ = value;
    }

    public boolean hasName() {
        return (bitField0_ & 2) == 2;
    }

    public String getName() {
        return name_;
    }

    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        name_ = value;
    }

    public boolean hasPreviewUrl() {
        return (bitField0_ & 4) == 4;
    }

    public String getPreviewUrl() {
        return previewUrl_;
    }

    void setPreviewUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        previewUrl_ = value;
    }

    public boolean hasMiddleBackgroundUrl() {
        return (bitField0_ & 8) == 8;
    }

    public String getMiddleBackgroundUrl() {
        return middleBackgroundUrl_;
    }

    void setMiddleBackgroundUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        middleBackgroundUrl_ = value;
    }

    public boolean hasSideBackgroundUrl() {
        return (bitField0_ & 16) == 16;
    }

    public String getSideBackgroundUrl() {
        return sideBackgroundUrl_;
    }

    void setSideBackgroundUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        sideBackgroundUrl_ = value;
    }

    public boolean hasTitleColor() {
        return (bitField0_ & 32) == 32;
    }

    public String getTitleColor() {
        return titleColor_;
    }

    void setTitleColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 32;
        titleColor_ = value;
    }

    public boolean hasTimestampColor() {
        return (bitField0_ & 64) == 64;
    }

    public String getTimestampColor() {
        return timestampColor_;
    }

    void setTimestampColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 64;
        timestampColor_ = value;
    }

    public boolean hasContentColor() {
        return (bitField0_ & 128) == 128;
    }

    public String getContentColor() {
        return contentColor_;
    }

    void setContentColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 128;
        contentColor_ = value;
    }

    public boolean hasLeftBtnTextColor() {
        return (bitField0_ & 256) == 256;
    }

    public String getLeftBtnTextColor() {
        return leftBtnTextColor_;
    }

    void setLeftBtnTextColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 256;
        leftBtnTextColor_ = value;
    }

    public boolean hasRightBtnTextColor() {
        return (bitField0_ & 512) == 512;
    }

    public String getRightBtnTextColor() {
        return rightBtnTextColor_;
    }

    void setRightBtnTextColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 512;
        rightBtnTextColor_ = value;
    }

    public boolean hasPraiseCount() {
        return (bitField0_ & 1024) == 1024;
    }

    public int getPraiseCount() {
        return praiseCount_;
    }

    void setPraiseCount(int value) {
        bitField0_ |= 1024;
        praiseCount_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, id_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeString(2, name_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeString(3, previewUrl_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeString(4, middleBackgroundUrl_);
        }
        if ((bitField0_ & 16) == 16) {
            output.writeString(5, sideBackgroundUrl_);
        }
        if ((bitField0_ & 32) == 32) {
            output.writeString(6, titleColor_);
        }
        if ((bitField0_ & 64) == 64) {
            output.writeString(7, timestampColor_);
        }
        if ((bitField0_ & 128) == 128) {
            output.writeString(8, contentColor_);
        }
        if ((bitField0_ & 256) == 256) {
            output.writeString(9, leftBtnTextColor_);
        }
        if ((bitField0_ & 512) == 512) {
            output.writeString(10, rightBtnTextColor_);
        }
        if ((bitField0_ & 1024) == 1024) {
            output.writeInt32(11, praiseCount_);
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
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, previewUrl_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, middleBackgroundUrl_);
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, sideBackgroundUrl_);
        }
        if ((bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeStringSize(6, titleColor_);
        }
        if ((bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, timestampColor_);
        }
        if ((bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeStringSize(8, contentColor_);
        }
        if ((bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeStringSize(9, leftBtnTextColor_);
        }
        if ((bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeStringSize(10, rightBtnTextColor_);
        }
        if ((bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeInt32Size(11, praiseCount_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static FloatNotificationThemeProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<FloatNotificationThemeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FloatNotificationThemeProto();
            case NEW_BUILDER:
                return new FloatNotificationThemeProtoBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                if (!hasId()) {
                    if (((Boolean) arg0).booleanValue()) {
                        memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
                if (((Boolean) arg0).booleanValue()) {
                    memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FloatNotificationThemeProto other = (FloatNotificationThemeProto) arg1;
                id_ = visitor.visitLong(hasId(), id_, other.hasId(), other.id_);
                name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
                previewUrl_ = visitor.visitString(hasPreviewUrl(), previewUrl_, other.hasPreviewUrl(), other.previewUrl_);
                middleBackgroundUrl_ = visitor.visitString(hasMiddleBackgroundUrl(), middleBackgroundUrl_, other.hasMiddleBackgroundUrl(), other.middleBackgroundUrl_);
                sideBackgroundUrl_ = visitor.visitString(hasSideBackgroundUrl(), sideBackgroundUrl_, other.hasSideBackgroundUrl(), other.sideBackgroundUrl_);
                titleColor_ = visitor.visitString(hasTitleColor(), titleColor_, other.hasTitleColor(), other.titleColor_);
                timestampColor_ = visitor.visitString(hasTimestampColor(), timestampColor_, other.hasTimestampColor(), other.timestampColor_);
                contentColor_ = visitor.visitString(hasContentColor(), contentColor_, other.hasContentColor(), other.contentColor_);
                leftBtnTextColor_ = visitor.visitString(hasLeftBtnTextColor(), leftBtnTextColor_, other.hasLeftBtnTextColor(), other.leftBtnTextColor_);
                rightBtnTextColor_ = visitor.visitString(hasRightBtnTextColor(), rightBtnTextColor_, other.hasRightBtnTextColor(), other.rightBtnTextColor_);
                praiseCount_ = visitor.visitInt(hasPraiseCount(), praiseCount_, other.hasPraiseCount(), other.praiseCount_);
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
                            case 8:
                                bitField0_ |= 1;
                                id_ = input.readInt64();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                name_ = input.readString();
                                break;
                            case 26:
                                bitField0_ |= 4;
                                previewUrl_ = input.readString();
                                break;
                            case 34:
                                bitField0_ |= 8;
                                middleBackgroundUrl_ = input.readString();
                                break;
                            case 42:
                                bitField0_ |= 16;
                                sideBackgroundUrl_ = input.readString();
                                break;
                            case 50:
                                bitField0_ |= 32;
                                titleColor_ = input.readString();
                                break;
                            case 58:
                                bitField0_ |= 64;
                                timestampColor_ = input.readString();
                                break;
                            case 66:
                                bitField0_ |= 128;
                                contentColor_ = input.readString();
                                break;
                            case 74:
                                bitField0_ |= 256;
                                leftBtnTextColor_ = input.readString();
                                break;
                            case 82:
                                bitField0_ |= 512;
                                rightBtnTextColor_ = input.readString();
                                break;
                            case 88:
                                bitField0_ |= 1024;
                                praiseCount_ = input.readInt32();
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
                    synchronized (FloatNotificationThemeProto.class) {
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
