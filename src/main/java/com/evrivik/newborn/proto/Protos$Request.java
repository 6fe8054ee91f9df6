package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

import java.io.IOException;

/**
 * Protobuf-lite message. Field 1 holds the action and field 2 the body, and both must be present
 * for it to count as initialized.
 */
public final class Protos$Request extends GeneratedMessageLite<Protos$Request, RequestBuilder> implements RequestOrBuilder {
    private static volatile com.google.protobuf.bb<Protos$Request> PARSER;
    static final Protos$Request DEFAULT_INSTANCE = new Protos$Request();
    /**
     * 0 is UPLOAD_BI, so an unset action reads as UPLOAD_BI; only hasAction tells the two apart.
     */
    private int actionValue_ = 0;
    /**
     * Bit 1 marks the action as set and bit 2 marks the body; only the setters and parsing raise
     * them.
     */
    private int bitField0_;
    private com.google.protobuf.f body_ = com.google.protobuf.f.a;
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means both fields are
     * present.
     */
    private byte memoizedIsInitialized = (byte) -1;

    private Protos$Request() {
    }

    static {
        DEFAULT_INSTANCE.F();
    }

    public boolean hasAction() {
        return (1 & this.bitField0_) == 1;
    }

    /**
     * Null throws. Stores the enum's number, not the enum.
     */
    private void setAction(Protos$Request$Action value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.actionValue_ = value.getNumber();
    }

    public boolean hasBody() {
        return (2 & this.bitField0_) == 2;
    }

    private void setBody(com.google.protobuf.f value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.body_ = value;
    }

    /**
     * Writes only the fields whose bit is set, in field order, then passes output to this.b.
     */
    @Override
    public void a(com.google.protobuf.r output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.e(1, this.actionValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.body_);
        }
        this.b.a(output);
    }

    @Override
    public int b() {
        // this.c caches the size, with -1 meaning not yet computed. Nothing here resets it, so the
        // fields must not change after the first call.
        int dataSize = this.c;
        if (dataSize != -1) {
            return dataSize;
        }
        dataSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            dataSize = 0 + com.google.protobuf.r.i(1, this.actionValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            dataSize += com.google.protobuf.r.b(2, this.body_);
        }
        dataSize += this.b.e();
        this.c = dataSize;
        return dataSize;
    }

    public static RequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.H();
    }

    @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Answers through the return value: DEFAULT_INSTANCE means initialized, null means
                // not.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // The answer is stored only when arg0 is true; otherwise it is recomputed on every
                // call.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if (!hasAction()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (hasBody()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                } else {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
            // Copies other's fields through the visitor. Presence bits are ORed in only for
            // com.google.protobuf.ai.a.
            case VISIT:
                com.google.protobuf.aj visitor = (com.google.protobuf.aj) arg0;
                Protos$Request other = (Protos$Request) arg1;
                this.actionValue_ = visitor.a(hasAction(), this.actionValue_, other.hasAction(), other.actionValue_);
                this.body_ = visitor.a(hasBody(), this.body_, other.hasBody(), other.body_);
                if (visitor == com.google.protobuf.ai.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.p input = (com.google.protobuf.p) arg0;
                com.google.protobuf.v extensionRegistry = (com.google.protobuf.v) arg1;
                boolean isDone = false;
                while (!isDone) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type. So
                        // 8 is field 1 as a varint, 18 is field 2 length-delimited, and 0 ends the
                        // loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                isDone = true;
                                break;
                            case 8:
                                int rawValue = input.k();
                                // Numbers that forNumber rejects, such as 9, aren't stored.
                                // hasAction stays false and the raw number goes to super.a(1,
                                // rawValue).
                                if (Protos$Request$Action.forNumber(rawValue) == null) {
                                    super.a(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.actionValue_ = rawValue;
                                }
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.body_ = input.i();
                                break;
                            default:
                                // Every other tag goes to a(tag, input); a false result stops
                                // reading.
                                if (!a(tag, input)) {
                                    isDone = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.aq e) {
                        // Parse and I/O failures become a RuntimeException; e.a(this) receives the
                        // partly filled message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.aq(e2.getMessage()).a(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // A finished merge also lands here and returns DEFAULT_INSTANCE, not this.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new RequestBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new Protos$Request();
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds a single shared parser.
                if (PARSER == null) {
                    synchronized (Protos$Request.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.ab<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
