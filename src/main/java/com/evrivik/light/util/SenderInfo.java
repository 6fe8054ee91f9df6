package com.evrivik.light.util;

/**
 * The contact an SMS or mail sender resolves to.
 */
public class SenderInfo {
    private final String contactId;
    private final String lookupKey;
    private final String name;

    public SenderInfo(String contactId, String lookupKey, String name) {
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.name = name;
    }

}
