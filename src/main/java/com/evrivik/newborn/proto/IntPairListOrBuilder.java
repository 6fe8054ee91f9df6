package com.evrivik.newborn.proto;

import com.google.protobuf.az;

/**
 * Implemented by IntPairList and IntPairListBuilder and declares nothing beyond az.
 */
public interface IntPairListOrBuilder extends az {
}
