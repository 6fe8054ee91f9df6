package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FloatNotificationThemeProtoBuilder extends GeneratedMessageLite.Builder<FloatNotificationThemeProto, FloatNotificationThemeProtoBuilder> {
    FloatNotificationThemeProtoBuilder() {
        super(FloatNotificationThemeProto.DEFAULT_INSTANCE);
    }

    public FloatNotificationThemeProtoBuilder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setPreviewUrl(String value) {
        copyOnWrite();
        instance.setPreviewUrl(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setMiddleBackgroundUrl(String value) {
        copyOnWrite();
        instance.setMiddleBackgroundUrl(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setSideBackgroundUrl(String value) {
        copyOnWrite();
        instance.setSideBackgroundUrl(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setTitleColor(String value) {
        copyOnWrite();
        instance.setTitleColor(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setTimestampColor(String value) {
        copyOnWrite();
        instance.setTimestampColor(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setContentColor(String value) {
        copyOnWrite();
        instance.setContentColor(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setLeftBtnTextColor(String value) {
        copyOnWrite();
        instance.setLeftBtnTextColor(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setRightBtnTextColor(String value) {
        copyOnWrite();
        instance.setRightBtnTextColor(value);
        return this;
    }

    public FloatNotificationThemeProtoBuilder setPraiseCount(int value) {
        copyOnWrite();
        instance.setPraiseCount(value);
        return this;
    }
}
