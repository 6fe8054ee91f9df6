package com.evrivik.light.stats;

import com.evrivik.light.db.BIData;

import java.util.List;

/**
 * Where BiReporter keeps its events between uploads, and when it last uploaded.
 */
public interface BiStore {

    /** Stores one event; a non-empty identifier is kept to refuse the same event later. */
    void saveRecord(int flag, byte[] info, String identifier);

    long updateLastUploadTime(long ts);

    long getLastUploadTime();

    long getUploadInterval();

    /** The oldest stored events, at most nRecords, in id order. */
    List<BIData> loadRecords(int nRecords);

    /** Deletes every stored event up to and including the given id. */
    void deleteRecords(long lastRecordId);

    /** Drops events and identifiers that are too old to keep. */
    void resetState();

    boolean isDuplicate(int flag, String identifier);
}
