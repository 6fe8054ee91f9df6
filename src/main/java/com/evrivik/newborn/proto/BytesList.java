/*
 * Holds a protobuf-lite message with one repeated bytes field, number 1, which has no presence
 * bits; an empty list writes nothing. values starts as the shared empty list and is copied into a
 * modifiable list before the first add, whether that add comes from addValues or from the stream
 * parser. MAKE_IMMUTABLE freezes the list. The size computation relies on every element taking a
 * one-byte tag.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.List;

/**
 * A list of bytes.
 */
public final class BytesList extends GeneratedMessageLite<BytesList, BlobBuilder> implements BlobOrBuilder {
    static final BytesList defaultInstance = new BytesList();
    /**
     * Second name for the same object as defaultInstance.
     */
    static final BytesList DEFAULT_INSTANCE = defaultInstance;

    static {
        defaultInstance.makeImmutable();
    }

    public static BlobBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    private static volatile com.google.protobuf.Parser<BytesList> parser;
    /**
     * Starts unmodifiable, so the first add always makes a copy.
     */
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.ByteString> values = emptyProtobufList();

    private BytesList() {
    }

    /**
     * Returns the live list, not a copy; after MAKE_IMMUTABLE that list rejects changes.
     */
    public List<com.google.protobuf.ByteString> getValuesList() {
        return this.values;
    }

    /**
     * Copies values only when values.isModifiable() is false. Both addValues and the stream parser
     * run this check before every add.
     */
    private void ensureValuesIsMutable() {
        if (!this.values.isModifiable()) {
            this.values = GeneratedMessageLite.mutableCopy(this.values);
        }
    }

    /**
     * Null is rejected with NullPointerException and the list is left as it was.
     */
    void addValues(com.google.protobuf.ByteString value) {
        if (value != null) {
            ensureValuesIsMutable();
            this.values.add(value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Each element is written as its own field-1 record, in list order.
        for (int i = 0; i < this.values.size(); i++) {
            output.writeBytes(1, this.values.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int dataSize;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.values.get(i));
        }
        // Tag 10 fits in one byte, hence one byte per element. Example: two 3-byte values cost 4 +
        // 4 = 8 data bytes (length prefix plus content) and 2 tag bytes, 10 in all.
        size = (dataSize + (getValuesList().size() * 1)) + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BytesList();
            case NEW_BUILDER:
                return new BlobBuilder();
            case IS_INITIALIZED:
                // There are no required fields, so every instance is initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes the list in place; any later add must copy it first.
                this.values.makeImmutable();
                return null;
            case VISIT:
                // visitList joins or replaces the lists as the visitor decides; there are no
                // presence bits to merge.
                this.values = ((com.google.protobuf.GeneratedMessageLite.Visitor) arg0).visitList(this.values, ((BytesList) arg1).values);
                if (arg0 == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                            // Tag 10 is field 1 as length-delimited data. Each occurrence appends
                            // one element, so repeated tags build the list in input order.
                            case 10:
                                if (!this.values.isModifiable()) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }
                                this.values.add(input.readBytes());
                                break;
                            default:
                                // Unknown tags are kept in unknownFields; a false return ends
                                // parsing.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser only once.
                if (parser == null) {
                    synchronized (BytesList.class) {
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
