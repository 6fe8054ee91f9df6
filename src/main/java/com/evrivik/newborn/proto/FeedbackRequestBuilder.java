package com.evrivik.newborn.proto;

/**
 * Builds a Profile. Every setter calls b() before writing its field and returns this so calls can
 * be chained; keep that order in any added setter.
 */
public final class FeedbackRequestBuilder extends com.google.protobuf.aa<
		Profile, FeedbackRequestBuilder> implements ProfileOrBuilder {

	FeedbackRequestBuilder() {
		super(Profile.DEFAULT_INSTANCE);
	}

	public FeedbackRequestBuilder setName(String value) {
		b();
		((Profile) this.a).setName(value);
		return this;
	}

	public FeedbackRequestBuilder setEmail(String value) {
		b();
		((Profile) this.a).setEmail(value);
		return this;
	}

	public FeedbackRequestBuilder setPhone(String value) {
		b();
		((Profile) this.a).setPhone(value);
		return this;
	}

	public FeedbackRequestBuilder setAddress(String value) {
		b();
		((Profile) this.a).setAddress(value);
		return this;
	}

	public FeedbackRequestBuilder setCity(String value) {
		b();
		((Profile) this.a).setCity(value);
		return this;
	}

	public FeedbackRequestBuilder setRegion(String value) {
		b();
		((Profile) this.a).setRegion(value);
		return this;
	}

	public FeedbackRequestBuilder setPostalCode(String value) {
		b();
		((Profile) this.a).setPostalCode(value);
		return this;
	}
}
