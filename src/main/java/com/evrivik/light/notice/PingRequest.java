package com.evrivik.light.notice;

/**
 * The user turned the notification listener on, at the given time.
 */
public class PingRequest extends Request {

    private final String timestamp;

    public PingRequest(String timestamp) {
        super(TYPE_PING);
        this.timestamp = timestamp;
    }
}
