package com.evrivik.newborn.proto;

/**
 * Tied to Protos.Request.Action values: maps a wire number to its constant.
 */
final class ActionVerifier implements com.google.protobuf.Internal.EnumLiteMap<Protos.Request.Action> {
    public Protos.Request.Action findValueByNumber(int number) {
        return Protos.Request.Action.forNumber(number);
    }
}
