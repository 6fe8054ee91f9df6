package com.evrivik.light.entity;

/**
 * A notification's text as the scene rules see it. Stored as JSON in Card.source.
 */
public class NotificationPayload {

    private String packageName;
    private String content;
    private int id;
    private String tag;
    private String key;

    public NotificationPayload(String packageName, String content) {
        this.packageName = packageName;
        this.content = content;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
