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
		((FeedbackRequest) this.instance).setName(value);
		return this;
	}

	public FeedbackRequestBuilder setEmail(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setEmail(value);
		return this;
	}

	public FeedbackRequestBuilder setPhone(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setPhone(value);
		return this;
	}

	public FeedbackRequestBuilder setContent(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setAddress(value);
		return this;
	}

	public FeedbackRequestBuilder setDeviceName(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setCity(value);
		return this;
	}

	public FeedbackRequestBuilder setDeviceModel(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setRegion(value);
		return this;
	}

	public FeedbackRequestBuilder setAndroidVersion(String value) {
		copyOnWrite();
		((FeedbackRequest) this.instance).setPostalCode(value);
		return this;
	}
}
