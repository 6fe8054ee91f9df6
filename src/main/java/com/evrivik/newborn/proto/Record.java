/*
 * Holds a protobuf-lite message with a string label in field 1, an int64 timestamp in field 2 and
 * a string detail in field 3, each with its own presence bit. The message counts as initialized
 * only when all three are present, so parseFrom rejects input that lacks any of them. Writing and
 * sizing emit the present fields in field order, then unknownFields. The stream parser fills
 * fields and bits from tags 10, 16 and 26, and a later tag for the same field overwrites the
 * earlier value.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Record extends GeneratedMessageLite<Record, RecordBuilder> implements EventOrBuilder {
    /**
     * Built on first request in GET_PARSER; volatile so the double-checked lock publishes it
     * safely.
     */
    private static volatile com.google.protobuf.Parser<Record> parser;
    /**
     * Shared empty instance, frozen by the static block; builders and the parser start from it.
     */
    static final Record defaultInstance = new Record();
    /**
     * Second name for the same object as defaultInstance.
     */
    static final Record DEFAULT_INSTANCE = defaultInstance;
    /**
     * Presence bits: 1 label, 2 timestamp, 4 detail. They are only OR-ed in, never cleared here.
     */
    private int bits;
    private String detail_ = "";
    private String label_ = "";
    /**
     * -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * 0 when unset; hasTimestamp tells an unset field from an explicit 0.
     */
    private long timestamp_ = 0;

    static {
        defaultInstance.makeImmutable();
    }

    private Record() {
    }

    public boolean hasLabel() {
        return (this.bits & 1) == 1;
    }

    public String getLabel() {
        return this.label_;
    }

    /**
     * Null throws before bits changes, so the message is left as it was.
     */
    void setLabel(String value) {
        if (value != null) {
            this.bits |= 1;
            this.label_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasTimestamp() {
        return (this.bits & 2) == 2;
    }

    /**
     * Marks presence even for 0, so a zero timestamp is still written and satisfies the
     * initialization check.
     */
    void setTimestamp(long value) {
        this.bits |= 2;
        this.timestamp_ = value;
    }

    public boolean hasDetail() {
        return (this.bits & 4) == 4;
    }

    public String getDetail() {
        return this.detail_;
    }

    /**
     * Same null rule as setLabel: NullPointerException and no change.
     */
    final void setDetail(String value) {
        if (value != null) {
            this.bits |= 4;
            this.detail_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if ((this.bits & 1) == 1) {
            output.writeString(1, getLabel());
        }
        if ((this.bits & 2) == 2) {
            // writeInt64 uses a plain varint: 1 byte for values 0 to 127, and 10 bytes for any
            // negative value.
            output.writeInt64(2, this.timestamp_);
        }
        if ((this.bits & 4) == 4) {
            output.writeString(3, getDetail());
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
            // Example: label "ok" costs 1 tag + 1 length + 2 = 4, timestamp 300 costs 1 tag + 2
            // varint bytes = 3, and with no detail the total is 7.
            size = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getLabel());
        }
        if ((this.bits & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.timestamp_);
        }
        if ((this.bits & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getDetail());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Record parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on bad bytes or when label, timestamp or detail is
        // missing.
        return parseFrom(defaultInstance, data);
    }

    public static RecordBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case NEW_BUILDER:
                return new RecordBuilder();
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                // Checks run in field order and stop at the first missing field; only when all
                // three are present is the result non-null.
                if (!hasLabel()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasTimestamp()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (hasDetail()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return defaultInstance;
                } else {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Record other = (Record) arg1;
                // Each visit call picks between this and other by their presence flags. Bits are
                // OR-ed only on merge, so other visitors leave presence unchanged.
                this.label_ = visitor.visitString(hasLabel(), this.label_, other.hasLabel(), other.label_);
                this.timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
                this.detail_ = visitor.visitString(hasDetail(), this.detail_, other.hasDetail(), other.detail_);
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
                        String s;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 as a string, 16 is field 2 as a varint, and 26 is
                            // field 3 as a string.
                            case 10:
                                s = input.readString();
                                this.bits |= 1;
                                this.label_ = s;
                                break;
                            case 16:
                                this.bits |= 2;
                                this.timestamp_ = input.readInt64();
                                break;
                            case 26:
                                s = input.readString();
                                this.bits |= 4;
                                this.detail_ = s;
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
                // Double-checked locking builds the parser only once.
                if (parser == null) {
                    synchronized (Record.class) {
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
