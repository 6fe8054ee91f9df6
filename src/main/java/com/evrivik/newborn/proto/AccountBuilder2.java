package com.evrivik.newborn.proto;

/**
 * Null values pass straight to Account2, whose setters throw NullPointerException before changing
 * state. Every setter returns this.
 */
public  final class AccountBuilder2 extends
    com.google.protobuf.aa<
        Account2, AccountBuilder2> implements
    AccountOrBuilder2 {
  AccountBuilder2() {
    super(Account2.DEFAULT_INSTANCE);
  }


  public AccountBuilder2 setName(String value) {
    b();
    Account2.setNameOf(a, value);
    return this;
  }

  public AccountBuilder2 setEmail(String value) {
    b();
    a.setEmail(value);
    return this;
  }


  public AccountBuilder2 setPhone(String value) {
    b();
    a.setPhone(value);
    return this;
  }
}
