package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Counter extends GeneratedMessageLite<Counter, CounterBuilder> implements CounterOrBuilder {
    static final Counter defaultInstance = new Counter();
    /**
     * Bit 1 of bits marks value_ as present. value_ alone cannot tell an explicit 0 from an unset
     * field.
     */
    private int bits;
    private byte memoizedIsInitialized = (byte) -1;
    private int value_ = 0;

    static {
        defaultInstance.F();
    }

    private Counter() {
    }

    public static CounterBuilder newBuilder() {
        return defaultInstance.H();
    }

    private static volatile com.google.protobuf.bb<Counter> parser;

    public boolean hasInt32Value() {
        return (this.bits & 1) == 1;
    }

    void setInt32Value(int value) {
        this.bits |= 1;
        this.value_ = value;
    }

    @Override
    public void a(com.google.protobuf.r output) throws IOException {
        // The field is written only when its bit is set, so an explicit 0 is still written.
        if ((this.bits & 1) == 1) {
            output.b(1, this.value_);
        }
        this.b.a(output);
    }

    @Override
    public int b() {
        // A cached size other than -1 is returned as is. The presence test must match a(output),
        // or the size will disagree with the written bytes.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            size = 0 + com.google.protobuf.r.f(1, this.value_);
        }
        size += this.b.e();
        this.c = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Counter();
            case NEW_BUILDER:
                return new CounterBuilder();
            case IS_INITIALIZED:
                // 1 and 0 are remembered answers and -1 means not yet checked. A result is stored
                // only when arg0 is true.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                // Initialized only when the int32 value is present. Returning defaultInstance
                // means yes and null means no.
                if (hasInt32Value()) {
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
                com.google.protobuf.aj visitor = (com.google.protobuf.aj) arg0;
                Counter other = (Counter) arg1;
                this.value_ = visitor.a(hasInt32Value(), this.value_, other.hasInt32Value(), other.value_);
                // Presence bits are combined only for this one visitor. Other visitors leave bits
                // as they were.
                if (arg0 == com.google.protobuf.ai.a) {
                    this.bits |= other.bits;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.p input = (com.google.protobuf.p) arg0;
                com.google.protobuf.v extensionRegistry = (com.google.protobuf.v) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0. A repeat overwrites the
                            // earlier value.
                            case 8:
                                this.bits |= 1;
                                this.value_ = input.d();
                                break;
                            default:
                                // Any other tag goes to a(tag, input). A false result ends the
                                // loop like tag 0.
                                if (!a(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.aq e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.aq(e2.getMessage()).a(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Counter.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.ab<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
