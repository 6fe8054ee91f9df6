/*
 * Holds a repeated IntPair field, number 1, as a protobuf-lite message, writing each element as a
 * length-delimited submessage. Elements arrive through IntPairListBuilder.addValues, by parsing,
 * or by merging. MAKE_IMMUTABLE freezes the list, and it is copied before any later add.
 * IS_INITIALIZED walks the elements in order and can cache its verdict in memoizedIsInitialized.
 * getPairs and getValuesList hand out the same live list.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;

/**
 * Repeated IntPair message. It is complete only when every element is, so an empty list
 * counts as complete.
 */
public final class IntPairList extends GeneratedMessageLite<IntPairList, IntPairListBuilder> implements IntPairListOrBuilder {
    /**
     * Starts as the shared empty list and may be frozen, so each writer checks isModifiable before
     * adding.
     */
    private Internal.ProtobufList<IntPair> values;
    static final IntPairList DEFAULT_INSTANCE;
    private static volatile Parser<IntPairList> PARSER;
    /**
     * -1 means unchecked, 0 means known incomplete, and 1 means known complete; it is set only
     * when the caller asks.
     */
    private byte memoizedIsInitialized;

    private IntPairList() {
        super();
        this.memoizedIsInitialized = -1;
        this.values = emptyProtobufList();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<IntPair> getValuesList() {
        return this.values;
    }

    /**
     * Returns the same list as getValuesList under a second name.
     */
    public List<IntPair> getPairs() {
        return this.values;
    }

    void addValues(IntPair value) {
        // Null is rejected before any copy, so a failed add leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.values.isModifiable()) {
            // A frozen list would refuse the add, so it is swapped for a mutable copy first.
            this.values = GeneratedMessageLite.mutableCopy(this.values);
        }
        this.values.add(value);
    }

    public int getValuesCount() {
        return this.values.size();
    }

    public IntPair getValues(int index) {
        // Follows the List contract, so an index outside 0 to count - 1 throws
        // IndexOutOfBoundsException.
        return this.values.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        while(i < this.values.size()) {
            // writeMessage writes tag 10, the element's size, and then the element's bytes.
            output.writeMessage(1, this.values.get(i));
            ++i;
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        int dataSize = 0;
        int i = 0;
        while(i < this.values.size()) {
            // Counts the tag, the length and the element: a pair of 1 and 2 (4 bytes) adds 1 + 1 +
            // 4 = 6.
            dataSize += CodedOutputStream.computeMessageSize(1, this.values.get(i));
            ++i;
        }

        size = this.unknownFields.getSerializedSize() + dataSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntPairList();
                break;
            }
            case 2: {
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    messageInfo = IntPairList.DEFAULT_INSTANCE;
                }
                else if(isInitialized == 0) {
                    messageInfo = null;
                }
                else {
                    // firstArg is a boxed Boolean that says whether to cache the verdict; a
                    // non-null reply means initialized.
                    boolean shouldMemoize = Boolean.valueOf(((boolean)firstArg)).booleanValue();
                    // Find the first element that is not initialized, if any.
                    int i = 0;
                    while(i < this.getValuesCount() && this.getValues(i).isInitialized()) {
                        ++i;
                    }

                    // For elements that are complete, incomplete and complete, i stops at 1, so
                    // the list reports incomplete.
                    if(i < this.getValuesCount()) {
                        if(shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }

                        messageInfo = null;
                    }
                    else {
                        if(shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }

                        messageInfo = IntPairList.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 3: {
                // Freezes only the list; the elements are not touched here.
                this.values.makeImmutable();
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntPairListBuilder();
                break;
            }
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)firstArg;
                IntPairList other = (IntPairList)secondArg;
                // With the merge visitor, other's elements are appended after this list's own
                // elements.
                this.values = visitor.visitList(this.values, other.values);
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
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 10 is field 1, length-delimited. Each occurrence is parsed as
                            // one IntPair and appended, so repeated tags add elements rather
                            // than merging them.
                            case 10: {
                                // A frozen list would refuse the add, so it is copied first.
                                if(!this.values.isModifiable()) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }

                                // readMessage reads the length, parses one IntPair within it and
                                // restores the outer limit.
                                this.values.add(input.readMessage(IntPair.parser(), extensionRegistry));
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
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial list travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch(IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }

                // After merging, the default instance is returned.
                messageInfo = IntPairList.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntPairList.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked under the class lock, so that only one parser is ever stored.
                Parser<IntPairList> trueParser = IntPairList.PARSER;
                if(trueParser == null) {
                    synchronized(IntPairList.class) {
                        trueParser = IntPairList.PARSER;
                        if(trueParser == null) {
                            trueParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(IntPairList.DEFAULT_INSTANCE);
                            IntPairList.PARSER = trueParser;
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

    public static Parser<IntPairList> parser() {
        return IntPairList.DEFAULT_INSTANCE.getParserForType();
    }

    public static IntPairListBuilder newBuilder() {
        return IntPairList.DEFAULT_INSTANCE.toBuilder();
    }

    static {
        IntPairList defaultInstance = new IntPairList();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the shared default keeps its empty list from ever growing.
        defaultInstance.makeImmutable();
    }
}
