package com.getui.logful.event;

import com.getui.logful.logcat.LogcatManager;
import com.getui.logful.util.Logger;
import com.getui.logful.util.ReportFiles;
import com.getui.logful.util.StreamUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Records Java crashes: each uncaught exception is written as crash/ID.json (a type 1 error
 * report) before the previous handler runs.
 */
public class EventDispatcher {

    public static void initialize() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                writeReport(thread, ex);
                if (previous != null) {
                    previous.uncaughtException(thread, ex);
                }
            }
        });
    }

    private static void writeReport(Thread thread, Throwable ex) {
        FileOutputStream out = null;
        try {
            StringWriter trace = new StringWriter();
            ex.printStackTrace(new PrintWriter(trace));
            JSONObject report = new JSONObject();
            report.put("time", System.currentTimeMillis());
            report.put("thread", thread.getName());
            report.put("stackTrace", trace.toString());
            report.put("logcat", LogcatManager.capture());
            File file = new File(ReportFiles.getDir("crash"), System.currentTimeMillis() + ".json");
            out = new FileOutputStream(file);
            out.write(report.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            Logger.error("EventDispatcher", "Write crash report failed.", e);
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }
}
