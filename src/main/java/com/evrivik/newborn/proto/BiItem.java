package com.evrivik.newborn.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One BI record of an UploadBiRequest: its type, its encoded content and when it was taken.
 */
public final class BiItem extends GeneratedMessageLite<BiItem, BiItemBuilder> {
    static final BiItem DEFAULT_INSTANCE = new BiItem();
    private static volatile Parser<BiItem> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private int type_ = 0;
    private com.google.protobuf.ByteString content_ = ByteString.EMPTY;
    private long timestamp_ = 0L;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private BiItem() {
    }

    public boolean hasType() {
        return (bitField0_ & 1) == 1;
    }

    public int getType() {
        return type_;
    }

    void setType(int value) {
        bitField0_ |= 1;
        type_ = value;
    }

    public boolean hasContent() {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getContent() {
        return content_;
    }

    void setContent(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        content_ = value;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 4) == 4;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    void setTimestamp(long value) {
        bitField0_ |= 4;
        timestamp_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, type_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeBytes(2, content_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeInt64(3, timestamp_);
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
            size += CodedOutputStream.computeInt32Size(1, type_);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, content_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, timestamp_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static BiItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<BiItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BiItem();
            case NEW_BUILDER:
                return new BiItemBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                if (!hasType() || !hasContent() || !hasTimestamp()) {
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
                BiItem other = (BiItem) arg1;
                type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
                content_ = visitor.visitByteString(hasContent(), content_, other.hasContent(), other.content_);
                timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_, other.hasTimestamp(), other.timestamp_);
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
                                type_ = input.readInt32();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                content_ = input.readBytes();
                                break;
                            case 24:
                                bitField0_ |= 4;
                                timestamp_ = input.readInt64();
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
                    synchronized (BiItem.class) {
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
