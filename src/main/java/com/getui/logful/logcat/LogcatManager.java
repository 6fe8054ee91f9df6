package com.getui.logful.logcat;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;

/**
 * Adds this process's recent logcat lines to crash reports when the config asks for it.
 */
public class LogcatManager {

    private static volatile boolean enabled;

    public static void initialize() {
        LogConfig config = LoggerFactory.getConfig();
        enabled = config != null && config.isLogCatEnabled();
    }

    public static String capture() {
        return enabled ? LogcatReader.readLogcat(null) : "";
    }
}
