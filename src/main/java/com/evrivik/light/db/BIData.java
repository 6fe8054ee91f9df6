package com.evrivik.light.db;

/**
 * Entity mapped to table "BIDATA": one stored BI event waiting for upload.
 */
public class BIData {

    private Long id;
    private int type;
    private byte[] content;
    private long timestamp;

    public BIData() {
    }

    public BIData(Long id, int type, byte[] content, long timestamp) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
