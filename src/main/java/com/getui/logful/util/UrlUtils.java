package com.getui.logful.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;
import com.getui.logful.appender.AsyncAppenderManager;
import com.getui.logful.appender.LogEvent;

/**
 * Where uploads go and who the app is to the log server, and the message entry of LoggerFactory.
 * <p>
 * The server base URL is the app's setting, the system property {@code light.server} (e.g.
 * http://127.0.0.1:8080/); app id and secret are the manifest meta-data LOGFUL_APP_ID and
 * LOGFUL_APP_SECRET.
 */
public class UrlUtils {

    static final String DEFAULT_BASE_URL = "https://lightapp.example/";

    public static String getBaseUrl() {
        String url = System.getProperty("light.server", DEFAULT_BASE_URL);
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public static String buildUrl(String path) {
        return getBaseUrl() + path;
    }

    public static String getAppId() {
        return metaData("LOGFUL_APP_ID");
    }

    public static String getAppSecret() {
        return metaData("LOGFUL_APP_SECRET");
    }

    /**
     * The user alias; nothing in the app sets one.
     */
    public static String getAlias() {
        return "";
    }

    private static String metaData(String name) {
        Context context = LoggerFactory.getContext();
        if (context == null) {
            return "";
        }
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return data != null ? data.getString(name, "") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void verbose(String message) {
        log(1, message);
    }

    public static void debug(String message) {
        log(2, message);
    }

    public static void info(String message) {
        log(3, message);
    }

    /**
     * Queues the message for the level's rolling file when the level is one the config records.
     */
    private static void log(int level, String message) {
        LogConfig config = LoggerFactory.getConfig();
        if (!LoggerFactory.isEnabled() || config == null) {
            return;
        }
        for (int fileLevel : config.getFileLevels()) {
            if (fileLevel == level) {
                AsyncAppenderManager.getInstance().eventQueue.offer(
                        new LogEvent(config.getAppName(), level, config.getAppName(),
                                IdUtils.generateUid(), message, -1));
                return;
            }
        }
    }
}
