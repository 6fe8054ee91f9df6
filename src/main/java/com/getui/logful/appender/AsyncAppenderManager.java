package com.getui.logful.appender;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;
import com.getui.logful.packet.ReportPacketEncoder;
import com.getui.logful.util.ReportFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Queues log events and hands them, on the config's number of append threads, to one rolling file
 * per logger and level: log/LEVEL_LOGGER_START_FRAGMENT.bin. A full file is closed and the next
 * fragment opened.
 */
public class AsyncAppenderManager {

    public volatile boolean paused = false;

    public final BlockingQueue<LogEvent> eventQueue =
            new PriorityBlockingQueue<LogEvent>(64, new EventComparator());

    private final Map<String, RollingFileAppender> appenders = new HashMap<String, RollingFileAppender>();

    private final Map<String, Integer> fragments = new HashMap<String, Integer>();

    private final Map<String, String> openFiles = new HashMap<String, String>();

    private final long startTime = System.currentTimeMillis();

    AsyncAppenderManager() {
        LogConfig config = LoggerFactory.getConfig();
        int threads = config != null ? Math.max(1, config.getThreadCount()) : 1;
        for (int i = 0; i < threads; i++) {
            Thread thread = new Thread(new AppendLoop(this), "logful-append-" + i);
            thread.setDaemon(true);
            thread.start();
        }
    }

    public static AsyncAppenderManager getInstance() {
        return QueueHolder.queue;
    }

    public synchronized Appender getAppender(LogEvent event) {
        String key = event.getLevel() + "_" + event.getLoggerName();
        RollingFileAppender appender = appenders.get(key);
        if (appender != null && !appender.hasSpace()) {
            close(key);
            appender = null;
        }
        if (appender == null) {
            Integer last = fragments.get(key);
            int fragment = last == null ? 1 : last + 1;
            fragments.put(key, fragment);
            LogConfig config = LoggerFactory.getConfig();
            String fileName = new File(ReportFiles.getDir("log"),
                    key + "_" + startTime + "_" + fragment + ".bin").getPath();
            appender = RollingFileAppender.create(key, fileName, new ReportPacketEncoder(),
                    config != null ? config.getMaxFileSize() : 128 << 10, fragment);
            if (appender != null) {
                appenders.put(key, appender);
                openFiles.put(key, fileName);
            }
        }
        return appender;
    }

    /**
     * True while an appender writes the file.
     */
    public synchronized boolean isOpen(File file) {
        return openFiles.containsValue(file.getPath());
    }

    private void close(String key) {
        RollingFileAppender appender = appenders.remove(key);
        new AppenderCloser(appender).run();
        openFiles.remove(key);
    }

    /**
     * Lets the append threads write what is queued (up to two seconds), then closes every file so
     * that it can be uploaded. Later events open new fragments.
     */
    public static void shutdown() {
        AsyncAppenderManager manager = getInstance();
        long deadline = System.currentTimeMillis() + 2000;
        while (!manager.eventQueue.isEmpty() && !manager.paused && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        synchronized (manager) {
            for (String key : new ArrayList<String>(manager.appenders.keySet())) {
                manager.close(key);
            }
        }
    }
}
