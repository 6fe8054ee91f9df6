/*
 * Holds a protobuf-lite message with one int32 in field 1; bit 1 of bits tracks its presence. The
 * field is required, so a message without it is not initialized. CounterBuilder sets the value on
 * a copy through setInt32Value. parseFrom reads bytes into a new instance through the library,
 * which checks initialization, so input without field 1 is rejected.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Counter extends GeneratedMessageLite<Counter, CounterBuilder> implements CounterOrBuilder {
    /**
     * Shared empty instance, frozen by the static block; builders and the parser start from it.
     */
    static final Counter defaultInstance = new Counter();
    private int bits;
    /**
     * -1 not yet computed, 1 initialized, 0 not initialized; IS_INITIALIZED fills it.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * 0 when unset, so only hasInt32Value tells an explicit 0 from no value.
     */
    private int value_ = 0;

    static {
        defaultInstance.makeImmutable();
    }

    private Counter() {
    }

    public static Counter parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes or when field 1 is missing.
        return parseFrom(defaultInstance, data);
    }

    public static CounterBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    private static volatile com.google.protobuf.Parser<Counter> parser;

    public boolean hasInt32Value() {
        return (this.bits & 1) == 1;
    }

    /**
     * Sets the presence bit even for 0, so an explicit zero is still written and passes the
     * initialization check.
     */
    void setInt32Value(int value) {
        this.bits |= 1;
        this.value_ = value;
    }

    public int getValue() {
        return this.value_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if ((this.bits & 1) == 1) {
            // writeInt32 sign-extends negatives to 64 bits, so they take the full 10-byte varint.
            output.writeInt32(1, this.value_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // Example: value 5 costs 1 tag + 1 = 2 bytes, value -1 costs 1 + 10 = 11, and an unset
            // field costs 0.
            size = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.value_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Counter();
            case NEW_BUILDER:
                return new CounterBuilder();
            case IS_INITIALIZED:
                // A cached answer is returned without rechecking; field 1 is the only requirement.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 decides whether a freshly computed answer is stored.
                boolean shouldMemoize = (Boolean) arg0;
                if (hasInt32Value()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return defaultInstance;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 0;
                }
                return null;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Counter other = (Counter) arg1;
                // visitInt chooses a value by the presence flags. Bits are OR-ed only when
                // merging, so a value merged in from other stays marked present.
                this.value_ = visitor.visitInt(hasInt32Value(), this.value_, other.hasInt32Value(), other.value_);
                if (arg0 == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bits |= other.bits;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 8:
                                this.bits |= 1;
                                this.value_ = input.readInt32();
                                break;
                            default:
                                // Unknown tags are kept for writeTo; a false return stops the
                                // loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: only the first caller that wins the lock builds the
                // parser.
                if (parser == null) {
                    synchronized (Counter.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
