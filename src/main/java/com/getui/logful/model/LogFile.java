package com.getui.logful.model;

import java.io.File;

/**
 * A rolling log file of one level.
 */
public class LogFile extends UploadRecord {

    private final int level;

    public LogFile(File file, int level, int status) {
        super(file.lastModified(), file, status);
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Closed, not yet uploaded and holding something.
     */
    public boolean shouldUpload() {
        return getStatus() == 2 && getFile().length() > 0;
    }
}
