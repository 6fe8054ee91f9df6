package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf-lite reply. Field 1 holds the status and field 2 the body, and both are required for
 * initialization.
 */
public final class Protos$Response extends GeneratedMessageLite<Protos$Response, ResponseBuilder> implements ResponseOrBuilder {
    private static volatile com.google.protobuf.bb<Protos$Response> PARSER;
    static final Protos$Response DEFAULT_INSTANCE = new Protos$Response();
    /**
     * Bit 1 marks the status as set and bit 2 marks the body.
     */
    private int bitField0_;
    private com.google.protobuf.f body_ = com.google.protobuf.f.a;
    /**
     * -1 means not yet checked, 0 means incomplete, 1 means complete.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Starts at -1, so an unset status already reads as FAILURE.
     */
    private int statusValue_ = -1;

    private Protos$Response() {
    }

    static {
        DEFAULT_INSTANCE.F();
    }

    public boolean hasStatus() {
        return (1 & this.bitField0_) == 1;
    }

    /**
     * Any number forNumber rejects is reported as FAILURE, never as null.
     */
    public Protos$Response$Status getStatus() {
        Protos$Response$Status result = Protos$Response$Status.forNumber(this.statusValue_);
        return result == null ? Protos$Response$Status.FAILURE : result;
    }

    public boolean hasBody() {
        return (2 & this.bitField0_) == 2;
    }

    public com.google.protobuf.f getBody() {
        return this.body_;
    }

    /**
     * Writes only the fields present, status first, then passes output to this.b.
     */
    @Override
    public void a(com.google.protobuf.r output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.e(1, this.statusValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.body_);
        }
        this.b.a(output);
    }

    @Override
    public int b() {
        // this.c holds the cached size, with -1 meaning uncomputed; it is never reset here.
        int dataSize = this.c;
        if (dataSize != -1) {
            return dataSize;
        }
        dataSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            dataSize = 0 + com.google.protobuf.r.i(1, this.statusValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            dataSize += com.google.protobuf.r.b(2, this.body_);
        }
        dataSize += this.b.e();
        this.c = dataSize;
        return dataSize;
    }

    /**
     * Reads the whole stream into a new message built from DEFAULT_INSTANCE.
     */
    public static Protos$Response parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.a(DEFAULT_INSTANCE, input);
    }

    @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Returns DEFAULT_INSTANCE for initialized and null for not; a stored 0 or 1 skips
                // the check.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // Stores the answer only when arg0 is true.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if (!hasStatus()) {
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
            // Merges other's fields through the visitor. Presence bits are ORed in only when the
            // visitor is com.google.protobuf.ai.a.
            case VISIT:
                com.google.protobuf.aj visitor = (com.google.protobuf.aj) arg0;
                Protos$Response other = (Protos$Response) arg1;
                this.statusValue_ = visitor.a(hasStatus(), this.statusValue_, other.hasStatus(), other.statusValue_);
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
                        // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 0
                        // marks the end.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                isDone = true;
                                break;
                            case 8:
                                int rawValue = input.k();
                                // An unknown status such as 5 leaves hasStatus false and
                                // statusValue_ unchanged; the raw number goes to super.a(1,
                                // rawValue).
                                if (Protos$Response$Status.forNumber(rawValue) == null) {
                                    super.a(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.statusValue_ = rawValue;
                                }
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.body_ = input.i();
                                break;
                            default:
                                // Any other tag is handed to a(tag, input); a false result stops
                                // the loop.
                                if (!a(tag, input)) {
                                    isDone = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.aq e) {
                        // Failures surface as an unchecked RuntimeException; e.a(this) receives
                        // the partial message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.aq(e2.getMessage()).a(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // After MERGE_FROM_STREAM finishes, control also returns DEFAULT_INSTANCE here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ResponseBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new Protos$Response();
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so the parser is created once and
                // shared.
                if (PARSER == null) {
                    synchronized (Protos$Response.class) {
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
