package com.getui.logful;

import com.getui.logful.policy.DefaultRetentionPolicy;
import com.getui.logful.policy.RetentionPolicy;

/**
 * Collects logging settings with defaults, then copies them into a new LogConfig on build(). Only
 * debugEnabled, subDirectory and appName have setters here; every other value keeps the default
 * set in its field initializer. Each setter returns this so calls can be chained.
 */
public class LogConfigBuilder {

    /**
     * 128 << 10 is 128 * 1024 = 131072.
     */
    private long maxFileSize = 128 << 10;

    /**
     * Shares the LogConstants array object rather than a copy.
     */
    private int[] consoleLevels = LogConstants.DEFAULT_CONSOLE_LEVELS;

    private int[] fileLevels = LogConstants.ALL_LEVELS;

    private long uploadInterval = 60 * 60;

    private int queueSize = 1;

    private int threadCount = 1;

    private boolean consoleEnabled = false;

    private boolean fileEnabled = false;

    private boolean encryptEnabled = false;

    private boolean debugEnabled = false;

    private boolean traceEnabled = false;

    private boolean logCatEnabled = false;

    private String appName = "app";

    /**
     * An empty value is passed through to LogConfig unchanged.
     */
    private String subDirectory = "";

    private int maxFiles = 80;

    private float rolloverRatio = 0.5f;

    private boolean compressEnabled = false;

    private RetentionPolicy retentionPolicy;

    /**
     * 7 * 24 * 60 * 60 = 604800, which is seven days counted in seconds; the second and third keep
     * ages use the same value.
     */
    private long keepAgeFirst = 7 * 24 * 60 * 60;

    private long keepAgeSecond = 7 * 24 * 60 * 60;

    private long keepAgeThird = 7 * 24 * 60 * 60;

    public LogConfigBuilder() {
        // The policy is made in the constructor, so each builder gets its own
        // DefaultRetentionPolicy instance.
        this.retentionPolicy = new DefaultRetentionPolicy();
    }

    public LogConfigBuilder setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;

        return this;
    }

    public LogConfigBuilder setSubDirectory(String subDirectory) {
        this.subDirectory = subDirectory;

        return this;
    }

    public LogConfigBuilder setAppName(String appName) {
        this.appName = appName;

        return this;
    }

    /**
     * Copies each field by value, except the arrays and the policy, which are copied by reference.
     * Calling build twice therefore gives two configs that share those objects.
     */
    public LogConfig build() {
        LogConfig config = new LogConfig();

        config.maxFileSize = this.maxFileSize;
        config.consoleLevels = this.consoleLevels;
        config.fileLevels = this.fileLevels;

        config.uploadInterval = this.uploadInterval;
        config.queueSize = this.queueSize;
        config.threadCount = this.threadCount;
        config.consoleEnabled = this.consoleEnabled;
        config.fileEnabled = this.fileEnabled;
        config.encryptEnabled = this.encryptEnabled;
        config.debugEnabled = this.debugEnabled;
        config.traceEnabled = this.traceEnabled;
        config.logCatEnabled = this.logCatEnabled;

        config.appName = this.appName;
        config.subDirectory = this.subDirectory;
        config.maxFiles = this.maxFiles;
        config.rolloverRatio = this.rolloverRatio;
        config.compressEnabled = this.compressEnabled;

        config.keepAgeFirst = this.keepAgeFirst;
        config.keepAgeSecond = this.keepAgeSecond;
        config.keepAgeThird = this.keepAgeThird;

        config.retentionPolicy = this.retentionPolicy;
        return config;
    }
}
