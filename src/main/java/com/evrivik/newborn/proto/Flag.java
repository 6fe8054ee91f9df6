/*
 * Holds a protobuf-lite message with a single boolean in field 1. Bit 1 of bits tracks whether the
 * field is present, and that field is required for the message to count as initialized.
 * FlagBuilder sets the value on a copy. writeTo and getSerializedSize emit the field only when its
 * bit is set, followed by unknownFields. The stream parser sets both the value and the bit from
 * tag 8.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Flag extends GeneratedMessageLite<Flag, FlagBuilder> implements FlagOrBuilder {
    /**
     * Built on first request in GET_PARSER; volatile for the double-checked lock.
     */
    private static volatile com.google.protobuf.Parser<Flag> parser;
    /**
     * Shared empty instance, frozen by the static block; the builder and the parser start from it.
     */
    static final Flag defaultInstance = new Flag();
    /**
     * Only bit 1 is used, marking field 1 as present.
     */
    private int bits;
    /**
     * false when unset; hasFlag tells unset from an explicit false.
     */
    private boolean flag = false;
    /**
     * -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;

    static {
        defaultInstance.makeImmutable();
    }

    private Flag() {
    }

    /**
     * True even when the stored value is false, as long as the field was set or parsed.
     */
    public boolean hasFlag() {
        return (this.bits & 1) == 1;
    }

    public boolean getFlag() {
        return this.flag;
    }

    /**
     * Sets presence for both true and false, so an explicit false is still written.
     */
    void setFlag(boolean value) {
        this.bits |= 1;
        this.flag = value;
    }

    public static FlagBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // An unset flag writes no bytes at all.
        if ((this.bits & 1) == 1) {
            output.writeBool(1, this.flag);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed. The cached size is only right once the message stops changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // Example: a present flag costs 1 tag byte + 1 value byte = 2; an absent one costs 0.
            size = 0 + com.google.protobuf.CodedOutputStream.computeBoolSize(1, this.flag);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Flag();
            case NEW_BUILDER:
                return new FlagBuilder();
            case IS_INITIALIZED:
                // A cached answer skips the check; field 1 is the only requirement.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 decides whether a fresh answer is stored in memoizedIsInitialized.
                boolean shouldMemoize = (Boolean) arg0;
                if (hasFlag()) {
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
                Flag other = (Flag) arg1;
                // visitBoolean picks a value by the presence flags. Bits are OR-ed only on merge,
                // keeping presence for a value taken from other.
                this.flag = visitor.visitBoolean(hasFlag(), this.flag, other.hasFlag(), other.flag);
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
                            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the
                            // earlier value.
                            case 8:
                                this.bits |= 1;
                                this.flag = input.readBool();
                                break;
                            default:
                                // Unknown tags are kept in unknownFields; a false return ends the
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
                // Double-checked locking builds the parser once.
                if (parser == null) {
                    synchronized (Flag.class) {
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

    /**
     * Returns the same shared parser that GET_PARSER builds.
     */
    public static com.google.protobuf.Parser<Flag> parser() {
        return defaultInstance.getParserForType();
    }
}
