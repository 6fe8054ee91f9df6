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
 * Message with two int fields, both required. IS_INITIALIZED reports it complete only when first
 * and second are both present.
 */
public final class IntPair extends GeneratedMessageLite<IntPair, IntPairBuilder> implements IntPairOrBuilder {
    private int first;
    private int second;
    static final IntPair DEFAULT_INSTANCE;
    private static volatile bb<IntPair> PARSER;
    /**
     * -1 means not yet checked, 0 means incomplete and 1 means complete. It is stored only when
     * the caller asks for memoizing.
     */
    private byte memoizedIsInitialized;
    /**
     * Bit 1 marks first as present and bit 2 marks second. A field is written and counted only if
     * its bit is set, even when its value is 0.
     */
    private int bitField;

    private IntPair() {
        super();
        this.memoizedIsInitialized = -1;
        this.first = 0;
        this.second = 0;
    }

    public boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Static bridge so that IntPairBuilder can reach the private setter on the message it holds.
     */
    static void setFirst(IntPair message, int value) {
        message.setFirst(value);
    }

    private void setFirst(int value) {
        this.bitField |= 1;
        this.first = value;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    final void setSecond(int value) {
        this.bitField |= 2;
        this.second = value;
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

    public static IntPairBuilder newBuilder() {
        return IntPair.DEFAULT_INSTANCE.H();
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        // Case numbers come from MethodToInvokeSwitchMap: 1 NEW_MUTABLE_INSTANCE, 2
        // IS_INITIALIZED, 3 MAKE_IMMUTABLE, 4 NEW_BUILDER, 5 VISIT, 6 MERGE_FROM_STREAM, 7
        // GET_DEFAULT_INSTANCE, 8 GET_PARSER.
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntPair();
                break;
            }
            case 2: {
                // Complete is answered with DEFAULT_INSTANCE as a non-null marker, and incomplete
                // with null.
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    messageInfo = IntPair.DEFAULT_INSTANCE;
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

                        messageInfo = IntPair.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 3: {
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntPairBuilder();
                break;
            }
            case 5: {
                aj visitor = (aj)firstArg;
                // secondArg must be an IntPair, otherwise the cast throws ClassCastException.
                IntPair other = (IntPair)secondArg;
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
                        // Tags are field number shifted left by 3, ORed with wire type. So 8 is
                        // field 1 as varint, 16 is field 2 as varint, and 0 ends the input.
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
                messageInfo = IntPair.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntPair.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked locking. The volatile PARSER lets other threads see a fully built
                // parser, and the lock ensures only one is created.
                bb<IntPair> trueParser = IntPair.PARSER;
                if(trueParser == null) {
                    synchronized(IntPair.class) {
                        trueParser = IntPair.PARSER;
                        if(trueParser == null) {
                            trueParser = new ab<>(IntPair.DEFAULT_INSTANCE);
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

    static {
        IntPair defaultInstance = new IntPair();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.F();
    }
}
