package com.evrivik.newborn.proto;

/**
 * Tied to Protos.Response.Status values and declares no members of its own.
 */
final class StatusVerifier implements com.google.protobuf.an<Protos.Response.Status> {
}
