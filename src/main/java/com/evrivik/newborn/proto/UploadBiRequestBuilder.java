package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UploadBiRequestBuilder extends GeneratedMessageLite.Builder<UploadBiRequest, UploadBiRequestBuilder> {
    UploadBiRequestBuilder() {
        super(UploadBiRequest.DEFAULT_INSTANCE);
    }

    public UploadBiRequestBuilder setImei(String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
    }

    public UploadBiRequestBuilder setChannel(String value) {
        copyOnWrite();
        instance.setChannel(value);
        return this;
    }

    public UploadBiRequestBuilder setVersion(String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
    }

    public UploadBiRequestBuilder setVersionCode(long value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
    }

    public UploadBiRequestBuilder setOaid(String value) {
        copyOnWrite();
        instance.setOaid(value);
        return this;
    }

    public UploadBiRequestBuilder setDeviceId(String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
    }

    public UploadBiRequestBuilder setAndroidId(String value) {
        copyOnWrite();
        instance.setAndroidId(value);
        return this;
    }

    public UploadBiRequestBuilder setMac(String value) {
        copyOnWrite();
        instance.setMac(value);
        return this;
    }

    public UploadBiRequestBuilder setImsi(String value) {
        copyOnWrite();
        instance.setImsi(value);
        return this;
    }

    public UploadBiRequestBuilder addItem(BiItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
    }
}
