package com.getui.logful.util;

import android.content.Context;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;
import com.getui.logful.model.ErrorReport;

import java.io.File;

/**
 * The logger's folders: files/logful[/subDirectory]/{log,crash,attachment}.
 */
public class ReportFiles {

    public static File getDir(String name) {
        Context context = LoggerFactory.getContext();
        LogConfig config = LoggerFactory.getConfig();
        File root = new File(context.getFilesDir(), "logful");
        if (config != null && !StringUtils.isEmpty(config.getSubDirectory())) {
            root = new File(root, config.getSubDirectory());
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    public static File getReportFile(ErrorReport report) {
        return new File(getDir("crash"), report.getFileName());
    }
}
