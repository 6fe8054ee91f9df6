/*
 * Builds BytesList messages: setData copies on write, passes the given bytes to the message's
 * addValues and returns the builder for chaining.
 */
package com.evrivik.newborn.proto;

public  final class BlobBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        BytesList, BlobBuilder> implements
    BlobOrBuilder {
  BlobBuilder() {
    super(BytesList.DEFAULT_INSTANCE);
  }


  public BlobBuilder setData(com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.addValues(value);
    return this;
  }
}
