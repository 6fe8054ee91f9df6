package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.List;

/**
 * A list of bytes.
 */
public final class BytesList extends GeneratedMessageLite<BytesList, BlobBuilder> implements BlobOrBuilder {
    /**
     * Shared instance that newBuilder, IS_INITIALIZED, parsing and GET_DEFAULT_INSTANCE all return
     * or start from.
     */
    static final BytesList defaultInstance = new BytesList();

    static {
        defaultInstance.F();
    }

    public static BlobBuilder newBuilder() {
        return defaultInstance.H();
    }

    private static volatile com.google.protobuf.bb<BytesList> parser;
    private com.google.protobuf.ap<com.google.protobuf.f> values = J();

    private BytesList() {
    }

    public List<com.google.protobuf.f> getValuesList() {
        return this.values;
    }

    /**
     * Copies values only when values.a() is false. Both addValues and the stream parser run this
     * check before every add.
     */
    private void ensureValuesIsMutable() {
        if (!this.values.a()) {
            this.values = GeneratedMessageLite.a(this.values);
        }
    }

    /**
     * A null element throws NullPointerException and leaves the list untouched.
     */
    void addValues(com.google.protobuf.f value) {
        if (value != null) {
            ensureValuesIsMutable();
            this.values.add(value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void a(com.google.protobuf.r output) throws IOException {
        // Each element is written as field 1, one entry per value, in list order. An empty list
        // writes nothing before this.b.
        for (int i = 0; i < this.values.size(); i++) {
            output.a(1, this.values.get(i));
        }
        this.b.a(output);
    }

    @Override
    public int b() {
        int dataSize;
        // A cached size other than -1 is returned without recounting, so later changes to values
        // are not reflected in it.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            dataSize += com.google.protobuf.r.a(this.values.get(i));
        }
        // Each element adds one tag byte, since tag 10 fits in one varint byte. Three values add 3
        // bytes on top of their data.
        size = (dataSize + (getValuesList().size() * 1)) + this.b.e();
        this.c = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BytesList();
            case NEW_BUILDER:
                return new BlobBuilder();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                this.values.b();
                return null;
            case VISIT:
                this.values = ((com.google.protobuf.aj) arg0).a(this.values, ((BytesList) arg1).values);
                if (arg0 == com.google.protobuf.ai.a) {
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
                            // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. Repeated
                            // occurrences append in arrival order.
                            case 10:
                                if (!this.values.a()) {
                                    this.values = GeneratedMessageLite.a(this.values);
                                }
                                this.values.add(input.i());
                                break;
                            default:
                                if (a(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.aq e) {
                        // This method declares no checked exceptions, so parse failures leave as
                        // RuntimeException. An IOException is first turned into aq with its
                        // message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.aq(e2.getMessage()).a(this));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on a volatile field creates at most one parser, and other
                // threads see it fully built.
                if (parser == null) {
                    synchronized (BytesList.class) {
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
