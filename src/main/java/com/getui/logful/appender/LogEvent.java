package com.getui.logful.appender;

import com.getui.logful.message.LogMessage;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A message queued for a logger's file of one level. The level is its priority.
 */
public class LogEvent extends LogMessage {

    private static final AtomicLong counter = new AtomicLong();

    private final String loggerName;

    private final int level;

    private final long sequence = counter.incrementAndGet();

    public LogEvent(String loggerName, int level, String tag, String uid, String content, int additionalId) {
        super(String.valueOf(System.currentTimeMillis()), tag, uid, content, additionalId);
        this.loggerName = loggerName;
        this.level = level;
    }

    public String getLoggerName() {
        return loggerName;
    }

    public int getLevel() {
        return level;
    }

    public int getPriority() {
        return level;
    }

    public long getSequence() {
        return sequence;
    }
}
