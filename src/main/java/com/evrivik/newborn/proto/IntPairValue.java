package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ab;
import com.google.protobuf.ai;
import com.google.protobuf.aj;
import com.google.protobuf.aq;
import com.google.protobuf.bb;
import com.google.protobuf.p;
import com.google.protobuf.r;
import com.google.protobuf.v;

import java.io.IOException;

/**
 * Message with two required int fields. It has no setters, so values arrive only by parsing or by
 * VISIT.
 */
public final class IntPairValue extends GeneratedMessageLite<IntPairValue, IntPairValueBuilder> implements IntPairValueOrBuilder {
    private int first;
    private int second;
    static final IntPairValue DEFAULT_INSTANCE;
    private static volatile bb<IntPairValue> PARSER;
    /**
     * -1 means not yet checked, 0 means incomplete and 1 means complete. It is stored only when
     * the caller asks for memoizing.
     */
    private byte memoizedIsInitialized;
    /**
     * Bit 1 marks first as present and bit 2 marks second. Only fields with their bit set are
     * written and counted.
     */
    private int bitField;

    private IntPairValue() {
        super();
        this.memoizedIsInitialized = -1;
        this.first = 0;
        this.second = 0;
    }

    public boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns 0 when first is absent; use hasFirst to tell the two apart.
     */
    public int getFirst() {
        return this.first;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Returns 0 when second is absent; use hasSecond to tell the two apart.
     */
    public int getSecond() {
        return this.second;
    }

    @Override
    public void a(r output) throws IOException {
        if((this.bitField & 1) == 1) {
            output.b(1, this.first);
        }

        if((this.bitField & 2) == 2) {
            output.b(2, this.second);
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

        size = 0;
        if((this.bitField & 1) == 1) {
            size += r.f(1, this.first);
        }

        if((this.bitField & 2) == 2) {
            size += r.f(2, this.second);
        }

        size += this.b.e();
        this.c = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        // Case numbers are the same as listed in IntPair, taken from MethodToInvokeSwitchMap.
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntPairValue();
                break;
            }
            case 2: {
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    messageInfo = IntPairValue.DEFAULT_INSTANCE;
                }
                else if(isInitialized == 0) {
                    messageInfo = null;
                }
                else {
                    // firstArg must be a Boolean. A null fails with NullPointerException when
                    // unboxed.
                    boolean shouldMemoize = Boolean.valueOf(((boolean)firstArg)).booleanValue();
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
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntPairValueBuilder();
                break;
            }
            case 5: {
                aj visitor = (aj)firstArg;
                // secondArg must be an IntPairValue, otherwise the cast throws ClassCastException.
                IntPairValue other = (IntPairValue)secondArg;
                this.first = visitor.a(this.hasFirst(), this.first, other.hasFirst(), other.first);
                this.second = visitor.a(this.hasSecond(), this.second, other.hasSecond(), other.second);
                // Presence bits are combined only for the ai.a visitor. With any other visitor
                // this instance keeps its own bits.
                if(visitor == ai.a) {
                    this.bitField |= other.bitField;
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
                        // Tag 8 is field 1 as varint, 16 is field 2 as varint, and 0 ends the
                        // input.
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                this.bitField |= 1;
                                this.first = input.d();
                                continue;
                            }
                            case 16: {
                                this.bitField |= 2;
                                this.second = input.d();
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
                messageInfo = IntPairValue.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntPairValue.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked locking on the volatile PARSER creates at most one parser and
                // publishes it fully built.
                bb<IntPairValue> trueParser = IntPairValue.PARSER;
                if(trueParser == null) {
                    synchronized(IntPairValue.class) {
                        trueParser = IntPairValue.PARSER;
                        if(trueParser == null) {
                            trueParser = new ab<>(IntPairValue.DEFAULT_INSTANCE);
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

    /**
     * IntPairList uses this to parse each element it reads.
     */
    public static bb<IntPairValue> parser() {
        return IntPairValue.DEFAULT_INSTANCE.C();
    }

    static {
        IntPairValue defaultInstance = new IntPairValue();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.F();
    }
}
