/*
 * Holds two int32 fields, numbered 1 and 2, as a protobuf-lite message, with presence kept in bits
 * 1 and 2 of bitField. Only fields whose bit is set are written or counted in the size.
 * IS_INITIALIZED reports the message complete only when both bits are set, and it can cache that
 * answer in memoizedIsInitialized. Values come from IntPairBuilder, from parsing tags 8 and 16, or
 * from merging, where set fields of the other message win. IntPairList parses its elements through
 * this class's parser.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class IntPair extends GeneratedMessageLite<IntPair, IntPairBuilder> implements IntPairOrBuilder {
    private int first;
    private int second;
    static final IntPair DEFAULT_INSTANCE;
    private static volatile Parser<IntPair> PARSER;
    /**
     * -1 means not yet checked, 0 means known incomplete, and 1 means known complete.
     */
    private byte memoizedIsInitialized;
    /**
     * Bit 1 marks first and bit 2 marks second; a field holding 0 with its bit set still counts as
     * present.
     */
    private int bitField;

    private IntPair() {
        super();
        this.memoizedIsInitialized = -1;
        // These zeros sit with their bits clear, so they are neither written nor counted as set.
        this.first = 0;
        this.second = 0;
    }

    public boolean hasFirst() {
        // Presence comes from the bit, not the value, so after setFirst(0) this returns true.
        return (this.bitField & 1) == 1;
    }

    /**
     * Static bridge that lets IntPairBuilder reach the private setter.
     */
    static void setFirst(IntPair message, int value) {
        message.setFirst(value);
    }

    private void setFirst(int value) {
        // Setting the bit is what makes writeTo emit the field and IS_INITIALIZED count it.
        this.bitField |= 1;
        this.first = value;
    }

    /**
     * The first field; a list of pairs carries a theme id here.
     */
    public int getKey() {
        return this.first;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    /**
     * The second field; a list of pairs carries that theme's praise count here.
     */
    public int getValue() {
        return this.second;
    }

    /**
     * Package-private; IntPairBuilder calls it after copyOnWrite.
     */
    final void setSecond(int value) {
        this.bitField |= 2;
        this.second = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // With only first set to 5, this writes tag 8 and then 5, two bytes, and omits field 2.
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
            // Counts the tag plus the varint: 5 takes 1 + 1 = 2 bytes, and 300 takes 1 + 2 = 3.
            size += CodedOutputStream.computeInt32Size(1, this.first);
        }

        if((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.second);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static IntPair parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntPairBuilder newBuilder() {
        return IntPair.DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntPair();
                break;
            }
            case 2: {
                // A cached 1 or 0 is answered at once, without checking the fields again.
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    messageInfo = IntPair.DEFAULT_INSTANCE;
                }
                else if(isInitialized == 0) {
                    messageInfo = null;
                }
                else {
                    // firstArg is a boxed Boolean that says whether to cache the verdict; a
                    // non-null reply means initialized.
                    boolean shouldMemoize = Boolean.valueOf(((boolean)firstArg)).booleanValue();
                    // A pair with only first set fails here on its second check, returning null
                    // and caching 0 if asked.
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

                        messageInfo = IntPair.DEFAULT_INSTANCE;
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
                messageInfo = new IntPairBuilder();
                break;
            }
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)firstArg;
                IntPair other = (IntPair)secondArg;
                // With the merge visitor, other's value replaces this one only where other has the
                // field set.
                this.first = visitor.visitInt(this.hasFirst(), this.first, other.hasFirst(), other.first);
                this.second = visitor.visitInt(this.hasSecond(), this.second, other.hasSecond(), other.second);
                if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Bits are combined only when merging: this with bit 1 merged with other
                    // holding bit 2 gives 3, both present.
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
                                // Unknown tags go to unknownFields and are written back later; a
                                // false reply ends the loop.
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
                messageInfo = IntPair.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntPair.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked under the class lock, so that only one parser is ever stored.
                Parser<IntPair> trueParser = IntPair.PARSER;
                if(trueParser == null) {
                    synchronized(IntPair.class) {
                        trueParser = IntPair.PARSER;
                        if(trueParser == null) {
                            trueParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(IntPair.DEFAULT_INSTANCE);
                            IntPair.PARSER = trueParser;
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

    public static Parser<IntPair> parser() {
        // IntPairList uses this to parse each of its elements.
        return IntPair.DEFAULT_INSTANCE.getParserForType();
    }

    static {
        IntPair defaultInstance = new IntPair();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the shared default keeps its cached state fixed.
        defaultInstance.makeImmutable();
    }
}
