package com.evrivik.newborn.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request of PRAISE: the FAQ item (its id) that the device praises.
 */
public final class PraiseRequest extends GeneratedMessageLite<PraiseRequest, PraiseRequestBuilder> {
    static final PraiseRequest DEFAULT_INSTANCE = new PraiseRequest();
    private static volatile Parser<PraiseRequest> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private String imei_ = "";
    private long id_ = 0L;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PraiseRequest() {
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

    public boolean hasId() {
        return (bitField0_ & 2) == 2;
    }

    public long getId() {
        return id_;
    }

    void setId(long value) {
        bitField0_ |= 2;
        id_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeString(1, imei_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt64(2, id_);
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
            size += CodedOutputStream.computeInt64Size(2, id_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static PraiseRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PraiseRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PraiseRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PraiseRequest();
            case NEW_BUILDER:
                return new PraiseRequestBuilder();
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
                PraiseRequest other = (PraiseRequest) arg1;
                imei_ = visitor.visitString(hasImei(), imei_, other.hasImei(), other.imei_);
                id_ = visitor.visitLong(hasId(), id_, other.hasId(), other.id_);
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
                            case 16:
                                bitField0_ |= 2;
                                id_ = input.readInt64();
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
                    synchronized (PraiseRequest.class) {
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
