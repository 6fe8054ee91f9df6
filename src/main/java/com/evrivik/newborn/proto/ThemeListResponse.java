package com.evrivik.newborn.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Reply of FLOAT_NOTIFICATION_THEME: one page of themes.
 */
public final class ThemeListResponse extends GeneratedMessageLite<ThemeListResponse, ThemeListResponseBuilder> {
    static final ThemeListResponse DEFAULT_INSTANCE = new ThemeListResponse();
    private static volatile Parser<ThemeListResponse> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private Internal.ProtobufList<FloatNotificationThemeProto> theme_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ThemeListResponse() {
    }

    public List<FloatNotificationThemeProto> getThemeList() {
        return theme_;
    }

    void addTheme(FloatNotificationThemeProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!theme_.isModifiable()) {
            theme_ = mutableCopy(theme_);
        }
        theme_.add(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < theme_.size(); i++) {
            output.writeMessage(1, theme_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < theme_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, theme_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ThemeListResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ThemeListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThemeListResponse();
            case NEW_BUILDER:
                return new ThemeListResponseBuilder();
            case IS_INITIALIZED:
                if (memoizedIsInitialized != (byte) -1) {
                    return memoizedIsInitialized == (byte) 1 ? DEFAULT_INSTANCE : null;
                }
                for (FloatNotificationThemeProto item : theme_) {
                    if (!item.isInitialized()) {
                        memoizedIsInitialized = (byte) 0;
                        return null;
                    }
                }
                if (((Boolean) arg0).booleanValue()) {
                    memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                theme_.makeImmutable();
                return null;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ThemeListResponse other = (ThemeListResponse) arg1;
                theme_ = visitor.visitList(theme_, other.theme_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if (!theme_.isModifiable()) {
                                    theme_ = mutableCopy(theme_);
                                }
                                theme_.add(input.readMessage(FloatNotificationThemeProto.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ThemeListResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
