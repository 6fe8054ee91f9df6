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
 * Body of a Protos.Response whose status is FAILURE.
 */
public final class ErrorInfo extends GeneratedMessageLite<ErrorInfo, ErrorInfoBuilder> {
    static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();
    private static volatile Parser<ErrorInfo> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private int code_ = 0;
    private String message_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ErrorInfo() {
    }

    public boolean hasCode() {
        return (bitField0_ & 1) == 1;
    }

    public int getCode() {
        return code_;
    }

    void setCode(int value) {
        bitField0_ |= 1;
        code_ = value;
    }

    public boolean hasMessage() {
        return (bitField0_ & 2) == 2;
    }

    public String getMessage() {
        return message_;
    }

    void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        message_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, code_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeString(2, message_);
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
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, message_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ErrorInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ErrorInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ErrorInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorInfo();
            case NEW_BUILDER:
                return new ErrorInfoBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                if (!hasCode()) {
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
                ErrorInfo other = (ErrorInfo) arg1;
                code_ = visitor.visitInt(hasCode(), code_, other.hasCode(), other.code_);
                message_ = visitor.visitString(hasMessage(), message_, other.hasMessage(), other.message_);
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
                                code_ = input.readInt32();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                message_ = input.readString();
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
                    synchronized (ErrorInfo.class) {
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
