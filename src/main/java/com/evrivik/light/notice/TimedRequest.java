package com.evrivik.light.notice;

/**
 * A received SMS: sender, address, body and receive time.
 */
public class TimedRequest extends Request {

    private final String senderName;
    private final String address;
    private final String body;
    private final long timestamp;

    public TimedRequest(String senderName, String address, String body, long timestamp) {
        super(TYPE_SMS);
        this.senderName = senderName;
        this.address = address;
        this.body = body;
        this.timestamp = timestamp;
    }
}
