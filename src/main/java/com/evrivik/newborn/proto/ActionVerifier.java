package com.evrivik.newborn.proto;

/**
 * Tied to Protos.Request.Action values and declares no members of its own.
 */
final class ActionVerifier implements com.google.protobuf.an<Protos.Request.Action> {
}
