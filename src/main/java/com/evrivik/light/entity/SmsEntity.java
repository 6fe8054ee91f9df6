package com.evrivik.light.entity;

/**
 * An SMS as the scene rules see it: sender address and body. Stored as JSON in Card.source.
 */
public class SmsEntity {

    private String address;
    private String body;

    public SmsEntity(String address, String body) {
        this.address = address;
        this.body = body;
    }

    public String getAddress() {
        return address;
    }

    public String getBody() {
        return body;
    }

    /** The text shown as the card's original text. */
    public String getContent() {
        return body;
    }
}
