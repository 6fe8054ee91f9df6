/*
 * Builds Account2 messages by copying the current instance on the first write and then calling its
 * setters. Each setter returns the builder so calls can chain.
 */
package com.evrivik.newborn.proto;

public  final class AccountBuilder2 extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        Account2, AccountBuilder2> implements
    AccountOrBuilder2 {
  AccountBuilder2() {
    super(Account2.DEFAULT_INSTANCE);
  }


  public AccountBuilder2 setKey(String value) {
    copyOnWrite();
    // setName is private in Account2, so the name goes through setNameOf; a null value still
    // throws.
    Account2.setNameOf(instance, value);
    return this;
  }

  public AccountBuilder2 setId(String value) {
    copyOnWrite();
    instance.setEmail(value);
    return this;
  }


  public AccountBuilder2 setLicence(String value) {
    copyOnWrite();
    instance.setPhone(value);
    return this;
  }
}
