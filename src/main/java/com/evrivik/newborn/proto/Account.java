/*
 * Holds an immutable protobuf-lite message with a boolean in field 1 and strings in fields 2, 3
 * and 4. Each field has one bit in bits, so a field set to its default value still counts as
 * present. AccountBuilder changes a copy through the package-private setters. writeTo and
 * getSerializedSize emit only the present fields, in field order, followed by unknownFields.
 * dynamicMethod answers the library's callbacks: stream parsing fills fields from tags, merging
 * combines presence bits, and the message counts as initialized only when field 1 is present.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Account extends GeneratedMessageLite<Account, AccountBuilder> implements AccountOrBuilder {
    /**
     * Built lazily in GET_PARSER; volatile so the double-checked lock publishes a fully built
     * parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<Account> parser;
    /**
     * Shared empty instance, frozen by the static block below; builders, the parser and
     * getDefaultInstance all start from it.
     */
    static final Account defaultInstance = new Account();
    /**
     * Presence bits: 1 flag, 2 name, 4 title, 8 description. Setters, the stream parser and merges
     * only ever OR bits in; nothing here clears them.
     */
    private int bits;
    private String description_ = "";
    private boolean flag = false;
    /**
     * Cached initialization answer: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private String name_ = "";
    private String title_ = "";

    static {
        defaultInstance.makeImmutable();
    }

    private Account() {
    }

    /**
     * Presence is kept apart from the value: getFlag returns false both when the field is unset
     * and when it was set to false.
     */
    public boolean hasFlag() {
        return (this.bits & 1) == 1;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public boolean hasName() {
        return (this.bits & 2) == 2;
    }

    public String getName() {
        return this.name_;
    }

    public boolean hasTitle() {
        return (this.bits & 4) == 4;
    }

    public String getTitle() {
        return this.title_;
    }

    public boolean hasDescription() {
        return (this.bits & 8) == 8;
    }

    public String getDescription() {
        return this.description_;
    }

    /**
     * Package-private; AccountBuilder calls it only after copyOnWrite, so a built message is not
     * changed through its builder.
     */
    void setFlag(boolean value) {
        this.bits |= 1;
        this.flag = value;
    }

    /**
     * Null is rejected before bits is touched, so a failed call leaves the message as it was.
     */
    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2;
        this.name_ = value;
    }

    void setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4;
        this.title_ = value;
    }

    void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 8;
        this.description_ = value;
    }

    public static AccountBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, and an unset field writes nothing, not even its
        // default.
        if ((this.bits & 1) == 1) {
            output.writeBool(1, this.flag);
        }
        if ((this.bits & 2) == 2) {
            output.writeString(2, getName());
        }
        if ((this.bits & 4) == 4) {
            output.writeString(3, getTitle());
        }
        if ((this.bits & 8) == 8) {
            output.writeString(4, getDescription());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The result is cached in the inherited memoizedSerializedSize,
        // so it holds only once the message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // Example: flag alone costs 1 tag byte + 1 value byte = 2; adding name "ab" adds 1 tag
            // + 1 length + 2 = 4, for 6 in all.
            size = 0 + com.google.protobuf.CodedOutputStream.computeBoolSize(1, this.flag);
        }
        if ((this.bits & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getName());
        }
        if ((this.bits & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getTitle());
        }
        if ((this.bits & 8) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getDescription());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Account();
            case NEW_BUILDER:
                return new AccountBuilder();
            case IS_INITIALIZED:
                // A non-null result means initialized; field 1 is the only required field.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return defaultInstance;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 decides whether a freshly computed answer is stored in
                // memoizedIsInitialized.
                boolean shouldMemoize = (Boolean) arg0;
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
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Account other = (Account) arg1;
                // Each visit call picks between this and other by their presence flags. Bits are
                // OR-ed only for a merge, so other visitors leave presence as it was.
                this.flag = visitor.visitBoolean(hasFlag(), this.flag, other.hasFlag(), other.flag);
                this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                this.title_ = visitor.visitString(hasTitle(), this.title_, other.hasTitle(), other.title_);
                this.description_ = visitor.visitString(hasDescription(), this.description_, other.hasDescription(), other.description_);
                if (arg0 == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bits |= other.bits;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 plus the wire type: 8 is field
                        // 1 as a varint, and 18, 26 and 34 are fields 2 to 4 as length-delimited
                        // data. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        String s;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bits |= 1;
                                this.flag = input.readBool();
                                break;
                            case 18:
                                s = input.readString();
                                this.bits |= 2;
                                this.name_ = s;
                                break;
                            case 26:
                                s = input.readString();
                                this.bits |= 4;
                                this.title_ = s;
                                break;
                            case 34:
                                s = input.readString();
                                this.bits |= 8;
                                this.description_ = s;
                                break;
                            default:
                                // Unrecognised tags are kept in unknownFields and re-emitted by
                                // writeTo. A false return, as for an end-group tag, stops the
                                // loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped in a RuntimeException with the partly filled message attached,
                        // because dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the second test inside the lock stops two threads from
                // each building a parser.
                if (parser == null) {
                    synchronized (Account.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the same shared parser that GET_PARSER builds.
     */
    public static com.google.protobuf.Parser<Account> parser() {
        return defaultInstance.getParserForType();
    }
}
