package com.evrivik.newborn.proto;

/**
 * Tied to Protos.Response.Status values: maps a wire number to its constant.
 */
final class StatusVerifier implements com.google.protobuf.Internal.EnumLiteMap<Protos.Response.Status> {
    public Protos.Response.Status findValueByNumber(int number) {
        return Protos.Response.Status.forNumber(number);
    }
}
