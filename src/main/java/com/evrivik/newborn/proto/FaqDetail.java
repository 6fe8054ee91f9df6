package com.evrivik.newborn.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Reply of PRAISE: the FAQ item and its praise count after the praise.
 */
public final class FaqDetail extends GeneratedMessageLite<FaqDetail, FaqDetailBuilder> {
    static final FaqDetail DEFAULT_INSTANCE = new FaqDetail();
    private static volatile Parser<FaqDetail> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private long id_ = 0L;
    private long praiseCount_ = 0L;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private FaqDetail() {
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

    public boolean hasPraiseCount() {
        return (bitField0_ & 2) == 2;
    }

    public long getPraiseCount() {
        return praiseCount_;
    }

    void setPraiseCount(long value) {
        bitField0_ |= 2;
        praiseCount_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, id_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt64(2, praiseCount_);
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
            size += CodedOutputStream.computeInt64Size(2, praiseCount_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static FaqDetailBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<FaqDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FaqDetail();
            case NEW_BUILDER:
                return new FaqDetailBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                if (((Boolean) arg0).booleanValue()) {
                    memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FaqDetail other = (FaqDetail) arg1;
                id_ = visitor.visitLong(hasId(), id_, other.hasId(), other.id_);
                praiseCount_ = visitor.visitLong(hasPraiseCount(), praiseCount_, other.hasPraiseCount(), other.praiseCount_);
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
                            case 16:
                                bitField0_ |= 2;
                                praiseCount_ = input.readInt64();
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
                    synchronized (FaqDetail.class) {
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
