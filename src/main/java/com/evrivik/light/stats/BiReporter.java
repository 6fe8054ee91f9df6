package com.evrivik.light.stats;

import android.content.Context;
import android.provider.Settings;

import com.evrivik.light.api.ApiClient;
import com.evrivik.light.db.BIData;
import com.evrivik.light.notice.Request;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Subscriber;

/**
 * Stores each reported BI event in its BiStore, refusing one whose checksum is already kept, and
 * uploads the stored events through ApiClient.uploadBi once per upload interval. What the server
 * took is then deleted. All store work runs on one background thread.
 */
public class BiReporter {

    /** Events sent in one upload. */
    private static final int UPLOAD_BATCH = 200;

    private final Context context;
    private final String deviceId;
    private final BiStore store;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private boolean uploading;

    private BiReporter(Context context, String deviceId, BiStore store) {
        this.context = context;
        this.deviceId = deviceId;
        this.store = store;
    }

    public static BiReporter create(Context context, String deviceId, BiStore store) {
        return new BiReporter(context.getApplicationContext(), deviceId, store);
    }

    public void report(final Request request) {
        if (request == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    save(request);
                    uploadIfDue();
                } catch (Throwable e) {
                    LogUtils.logWarnWithThrowable("BI report failed.", e);
                }
            }
        });
    }

    private void save(Request request) {
        String checksum = request.getChecksum();
        if (store.isDuplicate(request.getType(), checksum)) {
            return;
        }
        store.saveRecord(request.getType(), request.toBytes(), checksum);
    }

    private void uploadIfDue() {
        final long now = System.currentTimeMillis();
        if (uploading || now - store.getLastUploadTime() < store.getUploadInterval()) {
            return;
        }
        store.resetState();
        List<BIData> records = store.loadRecords(UPLOAD_BATCH);
        if (records == null || records.isEmpty()) {
            return;
        }
        final long lastId = records.get(records.size() - 1).getId();
        uploading = true;
        try {
            upload(now, lastId, records);
        } catch (Throwable e) {
            LogUtils.logWarnWithThrowable("BI upload failed.", e);
            uploading = false;
        }
    }

    private void upload(final long now, final long lastId, List<BIData> records) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.getInstance(context)
                .uploadBi(Utils.getImei(context), null, deviceId, androidId,
                        Utils.getMacAddress(context), Utils.getSubscriberId2(context), records)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object reply) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                store.deleteRecords(lastId);
                                store.updateLastUploadTime(now);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logWarnWithThrowable("BI upload failed.", e);
                        finish();
                    }
                });
    }

    private void finish() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                uploading = false;
            }
        });
    }
}
