package com.evrivik.light.data.model;

import com.evrivik.light.notice.Request;

import java.nio.charset.Charset;

/**
 * The text extracted from a notification, with the JSON text the rules read, reported as a BI
 * event through DataManager.saveContent.
 */
public class NotificationContent extends Request {

    private final String packageName;
    private final String content;
    private final String text;

    public NotificationContent(String packageName, String content, byte[] bytes) {
        super(TYPE_NOTIFICATION_CONTENT);
        this.packageName = packageName;
        this.content = content;
        this.text = bytes == null ? null : new String(bytes, Charset.forName("UTF-8"));
    }
}
