package com.evrivik.light.db;

/**
 * Entity mapped to table "BIFILTER": the checksum of a BI event already stored, so the same event is
 * refused while the row lasts.
 */
public class BIFilter {

    private int type;
    private String checksum;
    private long timestamp;

    public BIFilter() {
    }

    public BIFilter(int type, String checksum, long timestamp) {
        this.type = type;
        this.checksum = checksum;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
