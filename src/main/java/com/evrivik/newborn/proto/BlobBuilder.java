package com.evrivik.newborn.proto;

/**
 * Builder for BytesList. setData hands its value to BytesList.addValuesOf.
 */
public  final class BlobBuilder extends
    com.google.protobuf.aa<
        BytesList, BlobBuilder> implements
    BlobOrBuilder {
  BlobBuilder() {
    super(BytesList.DEFAULT_INSTANCE);
  }


  public BlobBuilder setData(com.google.protobuf.f value) {
    b();
    BytesList.addValuesOf(a, value);
    return this;
  }
}
