package com.evrivik.newborn.proto;

public final class FlagBuilder extends com.google.protobuf.aa<Flag, FlagBuilder> implements FlagOrBuilder {
    /**
     * Starts from Flag.defaultInstance and adds no setters of its own.
     */
    FlagBuilder() {
        super(Flag.defaultInstance);
    }
}
