/*
 * Protocol Buffers lite messages for a request/response envelope. A Request holds an Action number
 * in field 1 and an opaque byte body in field 2; a Response holds a Status number in field 1 and a
 * body in field 2. Each message records set fields in presence bits, writes only those fields, and
 * counts as initialized only when both are present. The protobuf runtime drives parsing, merging
 * and builder creation through dynamicMethod. It returns the shared immutable default, a new
 * instance or builder, or a lazily built parser.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the envelope messages Request and Response and their enums.
 */
public final class Protos {
    /**
     * Setters are package-private, so code outside this package gets a Request from newBuilder or
     * parseFrom.
     */
    public static final class Request extends GeneratedMessageLite<Request, RequestBuilder> implements RequestOrBuilder {
        /**
         * Created on the first GET_PARSER call; volatile so that the double-checked creation
         * publishes a fully built parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<Request> PARSER;
        /**
         * Template instance: frozen in the static block, returned for GET_DEFAULT_INSTANCE, used
         * by newBuilder, and used as the "initialized" answer from IS_INITIALIZED.
         */
        static final Request DEFAULT_INSTANCE = new Request();
        /**
         * Defaults to 0, which forNumber maps to UPLOAD_BI, so an unset Request reports UPLOAD_BI
         * while hasAction is false.
         */
        private int actionValue_ = 0;
        /**
         * Presence bits: 1 marks action and 2 marks body. Setters and parsing set them, and a
         * merge visit ORs in the other message's bits.
         */
        private int bitField0_;
        /**
         * Starts empty; getBody returns it even when hasBody is false.
         */
        private com.google.protobuf.ByteString body_ = com.google.protobuf.ByteString.EMPTY;
        /**
         * Cached IS_INITIALIZED answer: -1 means not yet computed, 0 means a required field is
         * missing, 1 means complete.
         */
        private byte memoizedIsInitialized = (byte) -1;

        private Request() {
        }

        static {
            // Freezing the shared default during class initialization happens before newBuilder or
            // parseFrom can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public boolean hasAction() {
            // Bit 1 is set by setAction or by parsing an action number that forNumber recognises.
            return (1 & this.bitField0_) == 1;
        }

        /**
         * Looks up the stored number; forNumber returns null for any number outside 0 to 8.
         */
        public Request.Action getAction() {
            return Request.Action.forNumber(this.actionValue_);
        }

        /**
         * Null is rejected before any state changes; otherwise bit 1 is set and the number is
         * stored, so FEEDBACK stores 2.
         */
        void setAction(Request.Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.actionValue_ = value.getNumber();
        }

        public boolean hasBody() {
            return (2 & this.bitField0_) == 2;
        }

        public com.google.protobuf.ByteString getBody() {
            return this.body_;
        }

        /**
         * Null is rejected before bit 2 is set, so a failed call leaves the message unchanged.
         */
        void setBody(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.body_ = value;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, and only when their bit is set; unknown
            // fields kept during parsing are written back after them.
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.actionValue_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.body_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The runtime's cached size is -1 until computed; after that, later calls return it
            // directly.
            int dataSize = this.memoizedSerializedSize;
            if (dataSize != -1) {
                return dataSize;
            }
            dataSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: action 3 takes 1 tag byte plus 1 varint byte = 2, and a 4-byte body
                // takes 1 tag + 1 length + 4 = 6, so the total is 8 before unknown fields.
                dataSize = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.actionValue_);
            }
            if ((this.bitField0_ & 2) == 2) {
                dataSize += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.body_);
            }
            dataSize += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = dataSize;
            return dataSize;
        }

        /**
         * The runtime fills a new instance through MERGE_FROM_STREAM and then checks
         * IS_INITIALIZED, so input without both action and body is rejected with
         * InvalidProtocolBufferException.
         */
        public static Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The builder starts from the default instance, so every field begins unset.
         */
        public static RequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    // A non-null result means initialized: DEFAULT_INSTANCE stands for true and
                    // null stands for false, and a memoized byte answers repeat checks at once.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // arg0 says whether to cache the answer; 1 is stored only when both action and
                    // body are present.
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
                // For each field, the visitor chooses between this and other using both presence
                // flags; a merge takes other's value wherever other has one.
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Request other = (Request) arg1;
                    this.actionValue_ = visitor.visitInt(hasAction(), this.actionValue_, other.hasAction(), other.actionValue_);
                    this.body_ = visitor.visitByteString(hasBody(), this.body_, other.hasBody(), other.body_);
                    // Presence bits are combined only for a merge, so after merging a field is
                    // present if either side had it.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads tag by tag; each tag is the field number times 8 plus the wire type.
                    boolean isDone = false;
                    while (!isDone) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at end of input, which ends the loop.
                                case 0:
                                    isDone = true;
                                    break;
                                // 8 is field 1 with wire type 0 (varint).
                                case 8:
                                    int rawValue = input.readEnum();
                                    // Numbers that forNumber rejects, such as 9, aren't stored.
                                    // hasAction stays false and the raw number goes to
                                    // super.mergeVarintField(1, rawValue).
                                    if (Request.Action.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.actionValue_ = rawValue;
                                    }
                                    break;
                                // 18 is field 2 (16) plus wire type 2, length-delimited; if the
                                // body appears again, the last value read wins.
                                case 18:
                                    this.bitField0_ |= 2;
                                    this.body_ = input.readBytes();
                                    break;
                                default:
                                    // Any other tag is kept as an unknown field so that writeTo
                                    // can write it again; a false return ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        isDone = true;
                                    }
                                    break;
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Parse and I/O failures become a RuntimeException;
                            // e.setUnfinishedMessage(this) receives the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // The IOException's message is carried into the new protobuf
                            // exception.
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // fall through
                case GET_DEFAULT_INSTANCE:
                    // Reached directly and also after a finished stream merge; the merged data
                    // lives in this instance, not in the returned default.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Returns null without doing anything, since an int and an immutable
                    // ByteString need no freezing.
                    return null;
                case NEW_BUILDER:
                    return new RequestBuilder();
                case NEW_MUTABLE_INSTANCE:
                    return new Request();
                case GET_PARSER:
                    // The unsynchronized read skips the lock once PARSER exists, and the second
                    // check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Request.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Wire numbers for request types; each constant's number equals its matching _VALUE
         * constant, from 0 to 8.
         */
        public enum Action implements com.google.protobuf.Internal.EnumLite {
            UPLOAD_BI(0),
            UPGRADE(1),
            FEEDBACK(2),
            FETCH_FAQ_INFO_LIST(3),
            PRAISE(4),
            UPGRADE_SCENE(5),
            FLOAT_NOTIFICATION_THEME(6),
            FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT(7),
            UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT(8);

            public static final int FEEDBACK_VALUE = 2;
            public static final int FETCH_FAQ_INFO_LIST_VALUE = 3;
            public static final int FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT_VALUE = 7;
            public static final int FLOAT_NOTIFICATION_THEME_VALUE = 6;
            public static final int PRAISE_VALUE = 4;
            public static final int UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT_VALUE = 8;
            public static final int UPGRADE_SCENE_VALUE = 5;
            public static final int UPGRADE_VALUE = 1;
            public static final int UPLOAD_BI_VALUE = 0;
            /**
             * Shared instance returned by internalGetValueMap.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<Request.Action> internalValueMap = new ActionVerifier();
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Request.Action valueOf(int numVal) {
                return forNumber(numVal);
            }

            /**
             * Any number outside 0 to 8, such as 9 or -1, returns null, which is how parsing spots
             * an unknown action.
             */
            public static Request.Action forNumber(int value) {
                switch (value) {
                    case 0:
                        return UPLOAD_BI;
                    case 1:
                        return UPGRADE;
                    case 2:
                        return FEEDBACK;
                    case 3:
                        return FETCH_FAQ_INFO_LIST;
                    case 4:
                        return PRAISE;
                    case 5:
                        return UPGRADE_SCENE;
                    case 6:
                        return FLOAT_NOTIFICATION_THEME;
                    case 7:
                        return FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT;
                    case 8:
                        return UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Request.Action> internalGetValueMap() {
                return internalValueMap;
            }

            private Action(int value) {
                this.value = value;
            }
        }
    }

    /**
     * Reply envelope laid out like Request, with a Status in field 1; unlike Request, an unset
     * status reads as FAILURE.
     */
    public static final class Response extends GeneratedMessageLite<Response, ResponseBuilder> implements ResponseOrBuilder {
        private static volatile com.google.protobuf.Parser<Response> PARSER;
        static final Response DEFAULT_INSTANCE = new Response();
        private int bitField0_;
        private com.google.protobuf.ByteString body_ = com.google.protobuf.ByteString.EMPTY;
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * Starts at -1, which is FAILURE's number, so an unset status reads as FAILURE while
         * hasStatus is false.
         */
        private int statusValue_ = -1;

        private Response() {
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public boolean hasStatus() {
            return (1 & this.bitField0_) == 1;
        }

        public Response.Status getStatus() {
            // Returns FAILURE instead of null whenever forNumber finds no match.
            Response.Status result = Response.Status.forNumber(this.statusValue_);
            return result == null ? Response.Status.FAILURE : result;
        }

        public boolean hasBody() {
            return (2 & this.bitField0_) == 2;
        }

        public com.google.protobuf.ByteString getBody() {
            return this.body_;
        }

        /**
         * Sets bit 1 and stores the wire number, so SUCCESS stores 0.
         */
        void setStatus(Response.Status value) {
            this.bitField0_ |= 1;
            this.statusValue_ = value.getNumber();
        }

        void setBody(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.body_ = value;
        }

        /**
         * The builder starts from the default instance, with status and body unset.
         */
        public static ResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // FAILURE's -1 is written as a sign-extended varint.
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.statusValue_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.body_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int dataSize = this.memoizedSerializedSize;
            if (dataSize != -1) {
                return dataSize;
            }
            dataSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A status of -1 is a negative int32 varint of 10 bytes, so it takes 1 + 10 = 11
                // bytes, while SUCCESS (0) takes 1 + 1 = 2.
                dataSize = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.statusValue_);
            }
            if ((this.bitField0_ & 2) == 2) {
                dataSize += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.body_);
            }
            dataSize += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = dataSize;
            return dataSize;
        }

        /**
         * Reads the stream to its end through MERGE_FROM_STREAM, and the runtime's initialization
         * check rejects a result that lacks status or body.
         */
        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Initialized only when both status and body are present; for example, SUCCESS
                    // with no body is cached as 0 when caching is asked for.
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
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Response other = (Response) arg1;
                    // A merge keeps this status unless other has one.
                    this.statusValue_ = visitor.visitInt(hasStatus(), this.statusValue_, other.hasStatus(), other.statusValue_);
                    this.body_ = visitor.visitByteString(hasBody(), this.body_, other.hasBody(), other.body_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean isDone = false;
                    while (!isDone) {
                        try {
                            int tag = input.readTag();
                            // Same tags as in Request: 8 for the status varint and 18 for the body
                            // bytes.
                            switch (tag) {
                                case 0:
                                    isDone = true;
                                    break;
                                case 8:
                                    int rawValue = input.readEnum();
                                    // An unknown status such as 5 leaves hasStatus false and
                                    // statusValue_ unchanged; the raw number goes to
                                    // super.mergeVarintField(1, rawValue).
                                    if (Response.Status.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.statusValue_ = rawValue;
                                    }
                                    break;
                                case 18:
                                    this.bitField0_ |= 2;
                                    this.body_ = input.readBytes();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        isDone = true;
                                    }
                                    break;
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Failures surface as an unchecked RuntimeException;
                            // e.setUnfinishedMessage(this) receives the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // fall through
                case GET_DEFAULT_INSTANCE:
                    // Reached directly and also after a finished stream merge, which has filled
                    // this instance.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseBuilder();
                case NEW_MUTABLE_INSTANCE:
                    return new Response();
                case GET_PARSER:
                    // Built lazily with double-checked locking on the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (Response.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Two outcomes: FAILURE is -1 and SUCCESS is 0, matching FAILURE_VALUE and SUCCESS_VALUE.
         */
        public enum Status implements com.google.protobuf.Internal.EnumLite {
            FAILURE(-1),
            SUCCESS(0);

            public static final int FAILURE_VALUE = -1;
            public static final int SUCCESS_VALUE = 0;
            private static final com.google.protobuf.Internal.EnumLiteMap<Response.Status> internalValueMap = new StatusVerifier();
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Response.Status valueOf(int numVal) {
                return forNumber(numVal);
            }

            /**
             * Only -1 and 0 map to constants; 1, for example, returns null, so the parser keeps it
             * as an unknown varint.
             */
            public static Response.Status forNumber(int value) {
                switch (value) {
                    case -1:
                        return FAILURE;
                    case 0:
                        return SUCCESS;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Response.Status> internalGetValueMap() {
                return internalValueMap;
            }

            private Status(int value) {
                this.value = value;
            }
        }
    }
}
