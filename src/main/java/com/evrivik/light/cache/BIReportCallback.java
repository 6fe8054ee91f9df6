/*
 * Backs the statistics store with the manager's database and upload timestamp. Records are saved
 * with the current time and, when an identifier is given, paired with an identifier row that
 * isDuplicate checks against. Records are loaded in batches, deleted by id and pruned by age. The
 * last-upload time comes from the manager, falling back to the app's last update time before any
 * upload has been recorded.
 */
package com.evrivik.light.cache;

import android.content.Context;
import android.text.TextUtils;

import com.evrivik.light.db.BIData;
import com.evrivik.light.stats.BiStore;
import com.evrivik.light.util.Utils;

import java.util.List;

class BIReportCallback implements BiStore {

    final DataManager manager;
    final Context context;
    /**
     * Cached on the first fallback lookup so the package query is not repeated; 0 means not yet
     * read.
     */
    private long firstInstallTime;

    BIReportCallback(DataManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void saveRecord(int flag, byte[] info, String identifier) {
        long ts = System.currentTimeMillis();
        // One timestamp is taken and shared, so a record and its identifier row carry the same
        // time.
        manager.database.saveBIData(flag, info, ts);

        // An identifier row is written only when a non-empty identifier is given; isDuplicate
        // matches a flag against these rows.
        if (!TextUtils.isEmpty(identifier)) {
            manager.database.saveBIFilter(flag, identifier, ts);
        }
    }

    @Override
    public long updateLastUploadTime(long ts) {
        manager.setUploadBiTimestamp(ts);
        // Returns the value it stored, unchanged.
        return ts;
    }

    @Override
    public long getLastUploadTime() {
        long ts = manager.getUploadBiTimestamp();
        if (ts == 0) {
            // Nothing uploaded yet: fall back to the app's update time
            if (firstInstallTime == 0) {
                // If this also returns 0, the field stays 0 and the lookup repeats on the next
                // call.
                firstInstallTime = Utils.getLastUpdateTime(context);
            }
            ts = firstInstallTime;
        }
        return ts;
    }

    @Override
    public long getUploadInterval() {
        // 2 hours
        return 7200000L;
    }

    @Override
    public List<BIData> loadRecords(int nRecords) {
        return manager.database.getBIData(nRecords);
    }

    @Override
    public void deleteRecords(long lastRecordId) {
        manager.database.deleteBIDataById(lastRecordId);
    }

    @Override
    public void resetState() {
        long now = System.currentTimeMillis();
        // keep one week of data and one day of identifiers
        manager.database.deleteBIDataBefore(now - 604800000L);
        manager.database.deleteBIFilterBefore(now - 86400000L);
    }

    @Override
    public boolean isDuplicate(int flag, String foreground) {
        return manager.database.hasBIFilter(flag, foreground);
    }
}
