/*
 * Mutable builder for Account. Each setter calls copyOnWrite, so it never writes into a message
 * already returned by build, then calls Account's package-private setter and returns this for
 * chaining.
 */
package com.evrivik.newborn.proto;

public final class AccountBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Account, AccountBuilder> implements AccountOrBuilder {
    AccountBuilder() {
        super(Account.defaultInstance);
    }

    public AccountBuilder setFlag(boolean value) {
        copyOnWrite();
        instance.setFlag(value);
        return this;
    }

    public AccountBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public AccountBuilder setTitle(String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
    }

    public AccountBuilder setDescription(String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
    }
}
