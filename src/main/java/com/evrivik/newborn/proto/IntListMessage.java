/*
 * Holds a repeated int32 field, number 1, as a protobuf-lite message with an immutable shared
 * default instance. Values reach the list through IntListMessageBuilder.addAllValues, by parsing,
 * or by merging. Parsing accepts both one-tag-per-value and packed input, while writeTo emits one
 * tag per value. MAKE_IMMUTABLE freezes the list, and it is copied back to a mutable list before
 * any later add. The lite runtime reaches construction, merging, parsing and parser lookup through
 * dynamicMethod, which picks its branch from MethodToInvokeSwitchMap.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;

/**
 * Instances come only from the private constructor, which is called in NEW_MUTABLE_INSTANCE and in
 * the static block.
 */
public final class IntListMessage extends GeneratedMessageLite<IntListMessage, IntListMessageBuilder> implements IntListMessageOrBuilder {
    /**
     * Starts as the shared empty list and may be frozen, so each writer checks isModifiable before
     * adding.
     */
    private Internal.IntList values;
    /**
     * Built and frozen in the static block; it is the prototype for builders, parseFrom and the
     * parser.
     */
    static final IntListMessage DEFAULT_INSTANCE;
    /**
     * Filled lazily in GET_PARSER; volatile so other threads see a fully built parser.
     */
    private static volatile Parser<IntListMessage> PARSER;

    private IntListMessage() {
        super();
        this.values = emptyIntList();
    }

    /**
     * Returns the live internal list, not a copy, so once the message is frozen the list rejects
     * changes.
     */
    public List<Integer> getValuesList() {
        return this.values;
    }

    /**
     * Called before every add. When values.isModifiable() is false, the list is first swapped for
     * GeneratedMessageLite.mutableCopy(values).
     */
    private void ensureValuesIsMutable() {
        if(!this.values.isModifiable()) {
            this.values = GeneratedMessageLite.mutableCopy(this.values);
        }
    }

    /**
     * Static bridge that lets IntListMessageBuilder reach the private instance method below.
     */
    static void addAllValues(IntListMessage message, Iterable values) {
        message.addAllValues(values);
    }

    private void addAllValues(Iterable<? extends Integer> values) {
        this.ensureValuesIsMutable();
        // Appends in iteration order, after the call above has made sure the list accepts changes.
        AbstractMessageLite.addAll(values, this.values);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each value is written with its own tag 1 as a varint; an empty list writes only the
        // unknown fields.
        int i = 0;
        while(i < this.values.size()) {
            output.writeInt32(1, this.values.getInt(i));
            ++i;
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; later calls reuse the cached size, which holds only while the
        // message is unchanged.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        // For example, three elements whose values take 5 bytes together give 5 + 3, plus the
        // unknown fields' size.
        int dataSize = 0;
        int i = 0;
        while(i < this.values.size()) {
            // Varint length of the value alone; a negative value takes 10 bytes.
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
            ++i;
        }

        // One tag byte per element on top of the values themselves.
        size = dataSize + this.getValuesList().size() * 1 + this.unknownFields.getSerializedSize();
        // Cached so the next call returns at once.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static IntListMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses against the default instance; malformed bytes raise
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntListMessageBuilder newBuilder() {
        // The builder starts from the empty default, and its first write copies it.
        return IntListMessage.DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        // A MethodToInvoke constant without a table entry maps to 0, falls to the default branch
        // and throws.
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntListMessage();
                break;
            }
            case 2: {
                // There are no required fields, so this message always reports initialized; a
                // non-null reply means initialized.
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                // Freezes the list so that any later add must copy it first.
                this.values.makeImmutable();
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntListMessageBuilder();
                break;
            }
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)firstArg;
                IntListMessage other = (IntListMessage)secondArg;
                // With the merge visitor, other's values are appended after this message's own
                // values.
                this.values = visitor.visitIntList(this.values, other.values);
                if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // No presence bits to merge for this message.
                }

                messageInfo = this;
                break;
            }
            case 6: {
                CodedInputStream input = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;
                while(!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 8 is field 1 as one varint, so each occurrence adds exactly one
                            // value.
                            case 8: {
                                if(!this.values.isModifiable()) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }

                                this.values.addInt(input.readInt32());
                                continue;
                            }
                            case 10: {
                                // Packed encoding: read values until the pushed limit is reached.
                                int length = input.pushLimit(input.readRawVarint32());
                                // Copying only when bytes remain leaves the list untouched for an
                                // empty packed run.
                                if((!this.values.isModifiable()) && (input.getBytesUntilLimit() > 0)) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }

                                // For a length of 3 holding 1 (one byte) and then 150 (two bytes),
                                // the loop adds 1 and 150 and stops at the limit.
                                while(input.getBytesUntilLimit() > 0) {
                                    this.values.addInt(input.readInt32());
                                }

                                // Restores the outer limit returned by pushLimit; without this,
                                // fields after the packed run could not be read.
                                input.popLimit(length);
                                continue;
                            }
                            default: {
                                // Unknown tags are kept in unknownFields and written back by
                                // writeTo; a false reply ends the loop.
                                if(!this.parseUnknownField(tag, input)) {
                                    done = true;
                                    continue;
                                }

                                continue;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped,
                        // carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch(IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }

                // After merging, the default instance is returned.
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Reads the volatile once, then checks again under the lock so that two threads
                // cannot each create a parser.
                Parser<IntListMessage> trueParser = IntListMessage.PARSER;
                if(trueParser == null) {
                    synchronized(IntListMessage.class) {
                        trueParser = IntListMessage.PARSER;
                        if(trueParser == null) {
                            trueParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(IntListMessage.DEFAULT_INSTANCE);
                            IntListMessage.PARSER = trueParser;
                        }
                    }
                }

                messageInfo = trueParser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return messageInfo;
    }

    static {
        IntListMessage defaultInstance = new IntListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing through MAKE_IMMUTABLE keeps the shared default's empty list from ever growing.
        defaultInstance.makeImmutable();
    }
}
