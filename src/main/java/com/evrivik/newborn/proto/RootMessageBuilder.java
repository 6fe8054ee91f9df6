/*
 * Builds FeedbackResponse: setSuccess copies the pending message when needed, passes the value to
 * its setSuccess, and returns this for chaining.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RootMessageBuilder extends GeneratedMessageLite.Builder<FeedbackResponse, RootMessageBuilder> implements RootMessageOrBuilder {
    RootMessageBuilder() {
        super(FeedbackResponse.DEFAULT_INSTANCE);
    }

    public RootMessageBuilder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
    }
}
