package com.evrivik.newborn.proto;

public final class AccountBuilder extends com.google.protobuf.aa<Account, AccountBuilder> implements AccountOrBuilder {
    /**
     * Starts from Account.defaultInstance and adds no setters of its own.
     */
    AccountBuilder() {
        super(Account.defaultInstance);
    }
}
