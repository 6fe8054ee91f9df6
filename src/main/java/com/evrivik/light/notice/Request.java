package com.evrivik.light.notice;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A BI event, reported through DataManager.addListener. Its fields are stored and uploaded as
 * JSON under its type; the MD5 of that JSON identifies it, so the same event is refused while
 * its checksum is kept.
 */
public abstract class Request {

    public static final int TYPE_DEVICE_INFO = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_EVENT = 3;
    public static final int TYPE_PING = 4;
    public static final int TYPE_SMS = 5;
    public static final int TYPE_NOTIFICATION_CONTENT = 6;

    private static final Gson GSON = new Gson();

    private final transient int type;

    protected Request(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public byte[] toBytes() {
        return GSON.toJson(this).getBytes(Charset.forName("UTF-8"));
    }

    public String getChecksum() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(toBytes());
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
