package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeListResponseBuilder extends GeneratedMessageLite.Builder<ThemeListResponse, ThemeListResponseBuilder> {
    ThemeListResponseBuilder() {
        super(ThemeListResponse.DEFAULT_INSTANCE);
    }

    public ThemeListResponseBuilder addTheme(FloatNotificationThemeProto value) {
        copyOnWrite();
        instance.addTheme(value);
        return this;
    }
}
