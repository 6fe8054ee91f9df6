package com.evrivik.newborn.proto;

public final class TokenBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        Token, TokenBuilder> implements
    TokenOrBuilder {
  TokenBuilder() {
    super(Token.DEFAULT_INSTANCE);
  }

  /**
   * @param value The value to set.
   * @return This builder for chaining.
   */
  public TokenBuilder setValue(
      String value) {
    // copyOnWrite() runs first. A null value throws NullPointerException from instance.setValue.
    copyOnWrite();
    instance.setValue(value);
    return this;
  }
}
