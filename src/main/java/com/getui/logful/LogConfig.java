/*
 * Holds logging settings filled in by LogConfigBuilder.build(), which writes the package-private
 * fields directly; outside code only reads them through the getters. Some getters are synchronized
 * and others are not. The two level arrays are returned as stored, so they may be the same array
 * objects as the LogConstants defaults.
 */
package com.getui.logful;

import com.getui.logful.policy.RetentionPolicy;

public class LogConfig {
    /**
     * The builder's default is 128 << 10 = 131072.
     */
    long maxFileSize;

    /**
     * Level numbers as mapped by LogConstants.levelName; the default is {1, 2}, that is verbose
     * and debug.
     */
    int[] consoleLevels;

    int[] fileLevels;

    /**
     * The builder's default is 60 * 60 = 3600.
     */
    long uploadInterval;

    int queueSize;

    int threadCount;

    boolean consoleEnabled;

    boolean fileEnabled;

    boolean encryptEnabled;

    boolean debugEnabled;

    boolean traceEnabled;

    boolean logCatEnabled;

    String appName;

    String subDirectory;

    int maxFiles;

    float rolloverRatio;

    boolean compressEnabled;

    /**
     * Set by the builder to a new DefaultRetentionPolicy unless replaced.
     */
    RetentionPolicy retentionPolicy;

    /**
     * Each of the three keep ages defaults to 7 * 24 * 60 * 60 = 604800, the number of seconds in
     * seven days.
     */
    long keepAgeFirst;

    long keepAgeSecond;

    long keepAgeThird;


    public static LogConfigBuilder newBuilder() {
        return new LogConfigBuilder();
    }

    public String getAppName() {
        return appName;
    }

    public String getSubDirectory() {
        return subDirectory;
    }

    public RetentionPolicy getRetentionPolicy() {
        return retentionPolicy;
    }

    public synchronized long getMaxFileSize() {
        return this.maxFileSize;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes what every other
     * reader sees.
     */
    public synchronized int[] getConsoleLevels() {
        return consoleLevels;
    }

    public synchronized int[] getFileLevels() {
        return fileLevels;
    }

    public synchronized boolean isConsoleEnabled() {
        return consoleEnabled;
    }

    public boolean isFileEnabled() {
        return fileEnabled;
    }

    public boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public synchronized long getUploadInterval() {
        return uploadInterval;
    }

    public synchronized int getThreadCount() {
        return threadCount;
    }

    public synchronized int getQueueSize() {
        return queueSize;
    }

    public synchronized boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public boolean isLogCatEnabled() {
        return logCatEnabled;
    }

    public long getKeepAgeFirst() {
        return keepAgeFirst;
    }

    public long getKeepAgeSecond() {
        return keepAgeSecond;
    }

    public long getKeepAgeThird() {
        return keepAgeThird;
    }
}
