package com.evrivik.newborn.proto;

/**
 * Builds a Profile. Every setter calls copyOnWrite() before writing its field and returns this so
 * calls can be chained; keep that order in any added setter.
 */
public final class FeedbackRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
		FeedbackRequest, FeedbackRequestBuilder> implements ProfileOrBuilder {

	FeedbackRequestBuilder() {
		super(FeedbackRequest.DEFAULT_INSTANCE);
	}

	public FeedbackRequestBuilder setTitle(String value) {
		copyOnWrite();
		instance.setName(value);
		return this;
	}

	public FeedbackRequestBuilder setEmail(String value) {
		copyOnWrite();
		instance.setEmail(value);
		return this;
	}

	public FeedbackRequestBuilder setPhone(String value) {
		copyOnWrite();
		instance.setPhone(value);
		return this;
	}

	public FeedbackRequestBuilder setContent(String value) {
		copyOnWrite();
		instance.setAddress(value);
		return this;
	}

	public FeedbackRequestBuilder setDeviceName(String value) {
		copyOnWrite();
		instance.setCity(value);
		return this;
	}

	public FeedbackRequestBuilder setDeviceModel(String value) {
		copyOnWrite();
		instance.setRegion(value);
		return this;
	}

	public FeedbackRequestBuilder setAndroidVersion(String value) {
		copyOnWrite();
		instance.setPostalCode(value);
		return this;
	}
}
