package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Flag extends GeneratedMessageLite<Flag, FlagBuilder> implements FlagOrBuilder {
    private static volatile com.google.protobuf.bb<Flag> parser;
    static final Flag defaultInstance = new Flag();
    /**
     * Bit 1 of bits records that flag was set. A false value with the bit set is still written and
     * counts as present.
     */
    private int bits;
    private boolean flag = false;
    private byte memoizedIsInitialized = (byte) -1;

    static {
        defaultInstance.F();
    }

    private Flag() {
    }

    public boolean hasFlag() {
        return (this.bits & 1) == 1;
    }

    @Override
    public void a(com.google.protobuf.r output) throws IOException {
        if ((this.bits & 1) == 1) {
            output.a(1, this.flag);
        }
        this.b.a(output);
    }

    @Override
    public int b() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Must test the same bit as a(output), or the cached size will disagree with the written
        // bytes.
        if ((this.bits & 1) == 1) {
            size = 0 + com.google.protobuf.r.b(1, this.flag);
        }
        size += this.b.e();
        this.c = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Flag();
            case NEW_BUILDER:
                return new FlagBuilder();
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
                // Initialized only when flag is present. Its value, true or false, does not
                // matter.
                if (hasFlag()) {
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
                Flag other = (Flag) arg1;
                this.flag = visitor.a(hasFlag(), this.flag, other.hasFlag(), other.flag);
                // Presence bits are combined only for this one visitor.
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
                            // Tag 8 is field 1 as a varint. The last occurrence in the stream
                            // wins.
                            case 8:
                                this.bits |= 1;
                                this.flag = input.g();
                                break;
                            default:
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
                // Double-checked locking on a volatile field creates at most one parser.
                if (parser == null) {
                    synchronized (Flag.class) {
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

    public static com.google.protobuf.bb<Flag> parser() {
        return defaultInstance.C();
    }
}
