package com.evrivik.newborn.proto;

/**
 * Action codes sent in Request field 1. The numbers are the wire values, so existing ones must not
 * be renumbered or reused.
 */
public enum Protos$Request$Action implements com.google.protobuf.am {
    UPLOAD_BI(0),
    UPGRADE(1),
    FEEDBACK(2),
    FETCH_FAQ_INFO_LIST(3),
    PRAISE(4),
    UPGRADE_SCENE(5),
    FLOAT_NOTIFICATION_THEME(6),
    FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT(7),
    UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT(8);
    
    public static final int FEEDBACK_VALUE = 2;
    public static final int FETCH_FAQ_INFO_LIST_VALUE = 3;
    public static final int FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT_VALUE = 7;
    public static final int FLOAT_NOTIFICATION_THEME_VALUE = 6;
    public static final int PRAISE_VALUE = 4;
    public static final int UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT_VALUE = 8;
    public static final int UPGRADE_SCENE_VALUE = 5;
    public static final int UPGRADE_VALUE = 1;
    public static final int UPLOAD_BI_VALUE = 0;
    private static final com.google.protobuf.an<Protos$Request$Action> internalValueMap = new ActionVerifier();
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Same as forNumber.
     */
    @Deprecated
    public static Protos$Request$Action valueOf(int numVal) {
        return forNumber(numVal);
    }

    /**
     * Returns null for any number outside 0..8, so callers must check before using the result.
     */
    public static Protos$Request$Action forNumber(int value) {
        switch (value) {
            case 0:
                return UPLOAD_BI;
            case 1:
                return UPGRADE;
            case 2:
                return FEEDBACK;
            case 3:
                return FETCH_FAQ_INFO_LIST;
            case 4:
                return PRAISE;
            case 5:
                return UPGRADE_SCENE;
            case 6:
                return FLOAT_NOTIFICATION_THEME;
            case 7:
                return FETCH_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT;
            case 8:
                return UPDATE_FLOAT_NOTIFICATION_THEME_PRAISE_COUNT;
            default:
                return null;
        }
    }

    public static com.google.protobuf.an<Protos$Request$Action> internalGetValueMap() {
        return internalValueMap;
    }

    private Protos$Request$Action(int value) {
        this.value = value;
    }
}
