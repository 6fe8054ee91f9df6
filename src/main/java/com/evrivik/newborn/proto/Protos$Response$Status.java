package com.evrivik.newborn.proto;

/**
 * Status codes carried in Response field 1. The numbers are wire values, and FAILURE is negative.
 */
public enum Protos$Response$Status implements com.google.protobuf.am {
    FAILURE(-1),
    SUCCESS(0);
    
    public static final int FAILURE_VALUE = -1;
    public static final int SUCCESS_VALUE = 0;
    private static final com.google.protobuf.an<Protos$Response$Status> internalValueMap = new StatusVerifier();
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static Protos$Response$Status valueOf(int numVal) {
        return forNumber(numVal);
    }

    /**
     * Only -1 and 0 map to a constant; every other number gives null.
     */
    public static Protos$Response$Status forNumber(int value) {
        switch (value) {
            case -1:
                return FAILURE;
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static com.google.protobuf.an<Protos$Response$Status> internalGetValueMap() {
        return internalValueMap;
    }

    private Protos$Response$Status(int value) {
        this.value = value;
    }
}
