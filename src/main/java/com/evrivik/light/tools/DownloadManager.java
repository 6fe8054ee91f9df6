/*
 * Singleton that downloads a URL into the app's download directory. It tracks active URLs in a
 * DownloadTracker so the same URL is not downloaded twice at once. DownloadFunc and the
 * notification helpers reach its context, tracker and notification methods through package-private
 * members.
 */
package com.evrivik.light.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.evrivik.light.api.ApiClient;
import com.evrivik.light.util.FileUtils;

import java.io.File;

public class DownloadManager {


    private static volatile DownloadManager instance;

    /**
     * Double-checked locking on the volatile field creates a single instance, with ApiClient.class
     * as the lock object.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    Context context;

    DownloadTracker tracker;

    private DownloadManager(Context context) {
        super();
        // Keeping the application context means the singleton does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        tracker = new DownloadTracker(this);
    }

    /**
     * Returns the text between the last slash and the query; for example, ".../dir/app.apk?v=2"
     * gives "app.apk". With no slash before the query, the URL comes back whole, query included.
     */
    private String fileNameOf(String url) {
        int anchorPos = url.indexOf("?");
        int length = url.length();
        if (anchorPos == -1) {
            anchorPos = length;
        }
        int endPos = url.lastIndexOf("/", anchorPos);

        if (endPos != -1) {
            url = url.substring(endPos + 1, anchorPos);
        }

        return url;
    }

    final String getLocalPath(String url){
        String fileName = fileNameOf(url);
        File file = new File(FileUtils.getDownloadDirectory(context), fileName);
        return file.getAbsolutePath();
    }

    /**
     * Emits the local file path. Empty URLs and URLs already downloading are rejected by
     * NotDownloadingFunc; a started download unregisters its URL again when it ends (DownloadFunc).
     */
    public rx.Observable<String> download(String url, boolean autoStart) {
        Log.d("test", "111");

        // takeLast(1) drops every progress-derived path except the last, so a single path is
        // emitted after the download completes. A URL rejected by the filter completes with no
        // value.
        return rx.Observable.just(url)
                .filter(new NotDownloadingFunc(this, url))
                .flatMap(new DownloadFunc(this, autoStart))
                .map(new DownloadPathFunc(this, url))
                .takeLast(1);
    }

    public rx.Observable<String> download(String url) {
        return download(url, false);
    }

    void showNotification(int notifyId, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notifyId, notification);
    }

    void cancelNotification(int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notifyId);
    }
}
