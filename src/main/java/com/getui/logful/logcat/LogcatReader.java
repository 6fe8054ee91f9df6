/*
 * Runs the logcat command for the last 100 lines in time format, optionally on a chosen buffer,
 * and returns the lines that belong to the current process as one string. Standard output is read
 * on the calling thread while a StreamDrainer thread empties the error stream. The process is
 * destroyed once output ends or reading fails.
 */
package com.getui.logful.logcat;

import com.getui.logful.util.StreamUtils;
import com.getui.logful.util.SystemUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class LogcatReader {

    /**
     * Fixed logcat options; readLogcat reads the value after "-t" to size its record list, so "-t"
     * must stay followed by a number.
     */
    private static final String[] LOGCAT_ARGS = new String[]{"-t", "100", "-v", "time"};

    public static String readLogcat(String logid) {
        BufferedReader reader = null;
        Process process = null;
        String filter = null;
        int pid = android.os.Process.myPid();
        if (pid > 0) {
            // Logcat's time format writes the pid as "(1234):" after the tag, so for pid 1234 only
            // lines containing "1234):" are kept; with no pid every line is kept.
            filter = Integer.toString(pid) + "):";
        }
        List<String> args = new ArrayList<String>();
        args.add("logcat");
        if (logid != null) {
            args.add("-b");
            args.add(logid);
        }
        List<String> logcatArgs = new ArrayList<String>(Arrays.asList(LOGCAT_ARGS));
        int logcatLines = -1;
        int insertPos = logcatArgs.indexOf("-t");
        if (insertPos > -1 && insertPos < logcatArgs.size()) {
            logcatLines = Integer.parseInt(logcatArgs.get(insertPos + 1));
            if (SystemUtils.getSdkVersion() < 8) {
                // Below SDK 8 the "-t" option is replaced by a plain dump
                logcatArgs.remove(insertPos + 1);
                // Removing the value before the flag keeps insertPos pointing at "-t" for this
                // second removal.
                logcatArgs.remove(insertPos);
                logcatArgs.add("-d");
            }
        }
        // Capacity comes from the "-t" count, here 100, and falls back to 100 when no count was
        // found.
        LinkedList<String> records = new BoundedLinkedList<String>(logcatLines > 0 ? logcatLines : 100);
        args.addAll(logcatArgs);
        try {
            process = Runtime.getRuntime().exec(args.toArray(new String[args.size()]));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"), 1024 * 8);

            Thread drainer = new Thread(new StreamDrainer(process));
            drainer.start();

            String line;
            while ((line = reader.readLine()) != null) {
                if (filter != null && !line.contains(filter)) {
                    continue;
                }
                records.add(line + "\n");
            }
        } catch (IOException e) {
            // do nothing
        } finally {
            StreamUtils.closeQuietly(reader);
            if (process != null) {
                process.destroy();
            }
        }
        return records.toString();
    }

}
