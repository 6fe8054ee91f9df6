package com.getui.logful.model;

import java.io.File;

/**
 * A file waiting for upload. Status 1 pending, 2 closed (log files), 3 uploaded, 4 uploaded and
 * deleted.
 */
public abstract class UploadRecord {

    private final long id;

    private final File file;

    private int status;

    private long uploadTime;

    protected UploadRecord(long id, File file, int status) {
        this.id = id;
        this.file = file;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Whether the local file is the logger's own and goes once uploaded.
     */
    public boolean isRetryable() {
        return true;
    }
}
