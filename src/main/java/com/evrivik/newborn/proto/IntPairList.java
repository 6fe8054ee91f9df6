package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ab;
import com.google.protobuf.ai;
import com.google.protobuf.aj;
import com.google.protobuf.ap;
import com.google.protobuf.aq;
import com.google.protobuf.bb;
import com.google.protobuf.p;
import com.google.protobuf.r;
import com.google.protobuf.v;

import java.io.IOException;
import java.util.List;

/**
 * Repeated IntPairValue message. It is complete only when every element is, so an empty list
 * counts as complete.
 */
public final class IntPairList extends GeneratedMessageLite<IntPairList, IntPairListBuilder> implements IntPairListOrBuilder {
    private ap<IntPairValue> values;
    static final IntPairList DEFAULT_INSTANCE;
    private static volatile bb<IntPairList> PARSER;
    /**
     * -1 means not yet checked, 0 means incomplete and 1 means complete. It is stored only when
     * the caller asks for memoizing.
     */
    private byte memoizedIsInitialized;

    private IntPairList() {
        super();
        this.memoizedIsInitialized = -1;
        this.values = J();
    }

    public List<IntPairValue> getValuesList() {
        return this.values;
    }

    public int getValuesCount() {
        return this.values.size();
    }

    public IntPairValue getValues(int index) {
        return this.values.get(index);
    }

    @Override
    public void a(r output) throws IOException {
        int i = 0;
        while(i < this.values.size()) {
            output.a(1, this.values.get(i));
            ++i;
        }

        this.b.a(output);
    }

    @Override
    public int b() {
        // Any value other than -1 in c is returned as is. The sum below is stored there after the
        // first call.
        int size = this.c;
        if(size != -1) {
            return size;
        }

        int dataSize = 0;
        int i = 0;
        while(i < this.values.size()) {
            dataSize += r.b(1, this.values.get(i));
            ++i;
        }

        size = this.b.e() + dataSize;
        this.c = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        // Case numbers are the same as listed in IntPair, taken from MethodToInvokeSwitchMap.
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
                    // firstArg must be a Boolean. A null fails with NullPointerException when
                    // unboxed.
                    boolean shouldMemoize = Boolean.valueOf(((boolean)firstArg)).booleanValue();
                    // Find the first element that is not initialized, if any.
                    int i = 0;
                    while(i < this.getValuesCount() && this.getValues(i).G()) {
                        ++i;
                    }

                    // i reaching the count means every element's G() passed, which includes the
                    // empty list.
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
                this.values.b();
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntPairListBuilder();
                break;
            }
            case 5: {
                aj visitor = (aj)firstArg;
                // secondArg must be an IntPairList. The visitor's result replaces values outright.
                IntPairList other = (IntPairList)secondArg;
                this.values = visitor.a(this.values, other.values);
                if(visitor == ai.a) {
                    // No presence bits to merge for this message.
                }

                messageInfo = this;
                break;
            }
            case 6: {
                p input = (p)firstArg;
                v extensionRegistry = (v)secondArg;
                boolean done = false;
                while(!done) {
                    try {
                        int tag = input.a();
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 10 is field 1, length-delimited. Each occurrence is parsed as
                            // one IntPairValue and appended, so repeated tags add elements rather
                            // than merging them.
                            case 10: {
                                if(!this.values.a()) {
                                    this.values = GeneratedMessageLite.a(this.values);
                                }

                                this.values.add(input.a(IntPairValue.parser(), extensionRegistry));
                                continue;
                            }
                            default: {
                                // Unrecognised tags go to a(tag, input), and a false result stops
                                // reading.
                                if(!this.a(tag, input)) {
                                    done = true;
                                    continue;
                                }

                                continue;
                            }
                        }
                    }
                    catch(aq e) {
                        // Both error paths rethrow unchecked. An IOException is first turned into
                        // an aq carrying the same message.
                        throw new RuntimeException(e.a(this));
                    }
                    catch(IOException e) {
                        throw new RuntimeException(new aq(e.getMessage()).a(this));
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
                // Double-checked locking on the volatile PARSER creates at most one parser and
                // publishes it fully built.
                bb<IntPairList> trueParser = IntPairList.PARSER;
                if(trueParser == null) {
                    synchronized(IntPairList.class) {
                        trueParser = IntPairList.PARSER;
                        if(trueParser == null) {
                            trueParser = new ab<>(IntPairList.DEFAULT_INSTANCE);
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

    public static bb<IntPairList> parser() {
        return IntPairList.DEFAULT_INSTANCE.C();
    }

    static {
        IntPairList defaultInstance = new IntPairList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.F();
    }
}
