/*
 * Holds two int32 fields, numbered 1 and 2, as a protobuf-lite message, with presence kept in bits
 * 1 and 2 of bitField. Only set fields are written and counted in the size. IS_INITIALIZED treats
 * both fields as required and can cache its verdict in memoizedIsInitialized. The fields are
 * private and only the VISIT and MERGE_FROM_STREAM branches assign them, so values come only from
 * parsing tags 8 and 16 or from merging another instance.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class IntPairValue extends GeneratedMessageLite<IntPairValue, IntPairValueBuilder> implements IntPairValueOrBuilder {
    private int first;
    private int second;
    static final IntPairValue DEFAULT_INSTANCE;
    private static volatile Parser<IntPairValue> PARSER;
    /**
     * -1 means not yet checked, 0 means known incomplete, and 1 means known complete.
     */
    private byte memoizedIsInitialized;
    /**
     * Bit 1 marks first and bit 2 marks second; a stored 0 with its bit set still counts as
     * present.
     */
    private int bitField;

    private IntPairValue() {
        super();
        this.memoizedIsInitialized = -1;
        // These zeros sit with their bits clear, so they are neither written nor counted as set.
        this.first = 0;
        this.second = 0;
    }

    public boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns 0 when the field is unset; use hasFirst to tell an unset field from a stored 0.
     */
    public int getFirst() {
        return this.first;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    public int getSecond() {
        return this.second;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // With both fields set to 1 and 2, this writes four bytes: tag 8, 1, tag 16, 2.
        if((this.bitField & 1) == 1) {
            output.writeInt32(1, this.first);
        }

        if((this.bitField & 2) == 2) {
            output.writeInt32(2, this.second);
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if((this.bitField & 1) == 1) {
            // Counts the tag plus the varint; a negative value takes 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, this.first);
        }

        if((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.second);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntPairValue();
                break;
            }
            case 2: {
                // A cached 1 or 0 is answered at once, without checking the fields again.
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    messageInfo = IntPairValue.DEFAULT_INSTANCE;
                }
                else if(isInitialized == 0) {
                    messageInfo = null;
                }
                else {
                    // firstArg is a boxed Boolean that says whether to cache the verdict; a
                    // non-null reply means initialized.
                    boolean shouldMemoize = Boolean.valueOf(((boolean)firstArg)).booleanValue();
                    // A message with only second set fails this first check, returning null.
                    if(!this.hasFirst()) {
                        if(shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }

                        messageInfo = null;
                    }
                    else if(!this.hasSecond()) {
                        if(shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }

                        messageInfo = null;
                    }
                    else {
                        if(shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }

                        messageInfo = IntPairValue.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 3: {
                // There are only primitive fields, so nothing needs freezing.
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntPairValueBuilder();
                break;
            }
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)firstArg;
                IntPairValue other = (IntPairValue)secondArg;
                // With the merge visitor, other's value replaces this one only where other has the
                // field set.
                this.first = visitor.visitInt(this.hasFirst(), this.first, other.hasFirst(), other.first);
                this.second = visitor.visitInt(this.hasSecond(), this.second, other.hasSecond(), other.second);
                if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Bits are combined only when merging, so presence gained from other is kept.
                    this.bitField |= other.bitField;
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
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 8 is field 1 as a varint and tag 16 is field 2; a repeated tag
                            // overwrites the earlier value.
                            case 8: {
                                this.bitField |= 1;
                                this.first = input.readInt32();
                                continue;
                            }
                            case 16: {
                                this.bitField |= 2;
                                this.second = input.readInt32();
                                continue;
                            }
                            default: {
                                // Unknown tags go to unknownFields; a false reply ends the loop.
                                if(!this.parseUnknownField(tag, input)) {
                                    done = true;
                                    continue;
                                }

                                continue;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch(IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }

                // After merging, the default instance is returned.
                messageInfo = IntPairValue.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntPairValue.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked under the class lock, so that only one parser is ever stored.
                Parser<IntPairValue> trueParser = IntPairValue.PARSER;
                if(trueParser == null) {
                    synchronized(IntPairValue.class) {
                        trueParser = IntPairValue.PARSER;
                        if(trueParser == null) {
                            trueParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(IntPairValue.DEFAULT_INSTANCE);
                            IntPairValue.PARSER = trueParser;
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

    public static Parser<IntPairValue> parser() {
        return IntPairValue.DEFAULT_INSTANCE.getParserForType();
    }

    static {
        IntPairValue defaultInstance = new IntPairValue();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
