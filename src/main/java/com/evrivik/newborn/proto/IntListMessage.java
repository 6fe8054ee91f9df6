package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a_2;
import com.google.protobuf.ab;
import com.google.protobuf.ai;
import com.google.protobuf.aj;
import com.google.protobuf.ao;
import com.google.protobuf.aq;
import com.google.protobuf.bb;
import com.google.protobuf.p;
import com.google.protobuf.r;
import com.google.protobuf.v;

import java.io.IOException;
import java.util.List;

/**
 * Message with one repeated int field. Having no required fields, IS_INITIALIZED always answers
 * with DEFAULT_INSTANCE.
 */
public final class IntListMessage extends GeneratedMessageLite<IntListMessage, IntListMessageBuilder> implements IntListMessageOrBuilder {
    private ao values;
    static final IntListMessage DEFAULT_INSTANCE;
    private static volatile bb<IntListMessage> PARSER;

    private IntListMessage() {
        super();
        this.values = I();
    }

    public List<Integer> getValuesList() {
        return this.values;
    }

    /**
     * Called before every add. When values.a() is false, the list is first swapped for
     * GeneratedMessageLite.a(values).
     */
    private void ensureValuesIsMutable() {
        if(!this.values.a()) {
            this.values = GeneratedMessageLite.a(this.values);
        }
    }

    static void addAllValues(IntListMessage message, Iterable values) {
        message.addAllValues(values);
    }

    private void addAllValues(Iterable<? extends Integer> values) {
        this.ensureValuesIsMutable();
        a_2.a(values, this.values);
    }

    @Override
    public void a(r output) throws IOException {
        int i = 0;
        while(i < this.values.size()) {
            // Each element is written under its own tag 8 (field 1, varint), not packed, which is
            // why the size counts one tag byte per element.
            output.b(1, this.values.c(i));
            ++i;
        }

        this.b.a(output);
    }

    @Override
    public int b() {
        int size = this.c;
        if(size != -1) {
            return size;
        }

        // For example, three elements whose values take 5 bytes together give 5 + 3, plus b.e().
        int dataSize = 0;
        int i = 0;
        while(i < this.values.size()) {
            dataSize += r.c(this.values.c(i));
            ++i;
        }

        // One tag byte per element on top of the values themselves.
        size = dataSize + this.getValuesList().size() * 1 + this.b.e();
        this.c = size;
        return size;
    }

    public static IntListMessageBuilder newBuilder() {
        return IntListMessage.DEFAULT_INSTANCE.H();
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        Object messageInfo;
        // Case numbers are the same as listed in IntPair, taken from MethodToInvokeSwitchMap.
        switch(MethodToInvokeSwitchMap.methodToInvokeOrdinals[method.ordinal()]) {
            case 1: {
                messageInfo = new IntListMessage();
                break;
            }
            case 2: {
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                this.values.b();
                messageInfo = null;
                break;
            }
            case 4: {
                messageInfo = new IntListMessageBuilder();
                break;
            }
            case 5: {
                aj visitor = (aj)firstArg;
                IntListMessage other = (IntListMessage)secondArg;
                // secondArg must be an IntListMessage. The visitor's result replaces values
                // outright.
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
                            // Tag 8 is field 1 as a single varint, and tag 10 is the same field
                            // packed (wire type 2). Both encodings are accepted on input.
                            case 8: {
                                if(!this.values.a()) {
                                    this.values = GeneratedMessageLite.a(this.values);
                                }

                                this.values.d(input.d());
                                continue;
                            }
                            case 10: {
                                // Packed encoding: read values until the pushed limit is reached.
                                int length = input.b(input.l());
                                // The list is swapped only if the packed block holds at least one
                                // value. An empty block leaves it untouched.
                                if((!this.values.a()) && (input.q() > 0)) {
                                    this.values = GeneratedMessageLite.a(this.values);
                                }

                                while(input.q() > 0) {
                                    this.values.d(input.d());
                                }

                                input.c(length);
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
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 7: {
                messageInfo = IntListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 8: {
                // Double-checked locking on the volatile PARSER creates at most one parser and
                // publishes it fully built.
                bb<IntListMessage> trueParser = IntListMessage.PARSER;
                if(trueParser == null) {
                    synchronized(IntListMessage.class) {
                        trueParser = IntListMessage.PARSER;
                        if(trueParser == null) {
                            trueParser = new ab<>(IntListMessage.DEFAULT_INSTANCE);
                            IntListMessage.PARSER = trueParser;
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
        IntListMessage defaultInstance = new IntListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.F();
    }
}
