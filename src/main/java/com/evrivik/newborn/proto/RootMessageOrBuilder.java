package com.evrivik.newborn.proto;

import com.google.protobuf.az;

/**
 * Implemented by RootMessageBuilder and declares nothing beyond az.
 */
public interface RootMessageOrBuilder extends az {
}
