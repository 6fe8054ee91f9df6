package com.getui.logful.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.getui.logful.LoggerFactory;
import com.getui.logful.appender.AsyncAppenderManager;
import com.getui.logful.model.Attachment;
import com.getui.logful.model.ClientUser;
import com.getui.logful.model.ErrorReport;
import com.getui.logful.model.LogFile;
import com.getui.logful.model.UploadRecord;
import com.getui.logful.util.DeviceInfo;
import com.getui.logful.util.ReportFiles;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The logger's records. The client user lives in preferences; log files, crash reports and
 * attachments are the files in the logger's folders (log/LEVEL_..., crash/ID.json or ID.dump,
 * attachment/ID-NAME), each pending until uploaded. Files kept after upload are remembered for
 * the process.
 */
public class EventDispatcher {

    private static final Set<String> uploaded = Collections.synchronizedSet(new HashSet<String>());

    private static SharedPreferences prefs() {
        return LoggerFactory.getContext().getSharedPreferences("logful_user", Context.MODE_PRIVATE);
    }

    public static ClientUser getClientUser() {
        SharedPreferences prefs = prefs();
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            return null;
        }
        return new ClientUser(cid, prefs.getString("key", ""), prefs.getString("token_type", ""),
                prefs.getString("access_token", ""), prefs.getLong("expires_at", 0),
                prefs.getBoolean("user_info_uploaded", false));
    }

    public static void saveClientUser(ClientUser user) {
        prefs().edit()
                .putString("cid", user.getCid())
                .putString("key", user.getKey())
                .putString("token_type", user.getTokenType())
                .putString("access_token", user.getAccessToken())
                .putLong("expires_at", user.getExpiresAt())
                .putBoolean("user_info_uploaded", user.isUserInfoUploaded())
                .commit();
    }

    public static void setUserInfoUploaded() {
        prefs().edit().putBoolean("user_info_uploaded", true).commit();
    }

    /**
     * Log files whose level is one of levels and whose status (1 open, 2 closed) is status.
     */
    public static void queryLogFiles(int[] levels, int status, LogFileQueryCallback callback) {
        for (File file : list("log")) {
            String name = file.getName();
            int level;
            try {
                level = Integer.parseInt(name.substring(0, name.indexOf('_')));
            } catch (RuntimeException e) {
                continue;
            }
            int fileStatus = AsyncAppenderManager.getInstance().isOpen(file) ? 1 : 2;
            for (int wanted : levels) {
                if (wanted == level && statusOf(file, fileStatus) == status) {
                    callback.onRequest(new LogFile(file, level, status));
                }
            }
        }
    }

    public static void queryErrorReports(int status, ErrorReportQueryCallback callback) {
        for (File file : list("crash")) {
            String name = file.getName();
            int type = name.endsWith(".json") ? 1 : name.endsWith(".dump") ? 2 : 0;
            long id = parseId(name, '.');
            if (type != 0 && id >= 0 && statusOf(file, 1) == status) {
                callback.onErrorReport(new ErrorReport(id, type, file, status));
            }
        }
    }

    public static void queryAttachments(int status, AttachmentQueryCallback callback) {
        for (File file : list("attachment")) {
            long id = parseId(file.getName(), '-');
            if (id >= 0 && statusOf(file, 1) == status) {
                callback.onAttachment(new Attachment(id, file, status));
            }
        }
    }

    /**
     * Sent with each log file: the version of the app that wrote it.
     */
    public static String getUploadExtra() {
        return DeviceInfo.getVersionName();
    }

    public static void updateRecord(UploadRecord record) {
        if (record.getStatus() >= 3) {
            uploaded.add(record.getFile().getPath());
        }
    }

    private static int statusOf(File file, int status) {
        return uploaded.contains(file.getPath()) ? 3 : status;
    }

    private static long parseId(String name, char end) {
        int pos = name.indexOf(end);
        try {
            return pos > 0 ? Long.parseLong(name.substring(0, pos)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static File[] list(String dir) {
        File[] files = ReportFiles.getDir(dir).listFiles();
        return files != null ? files : new File[0];
    }
}
