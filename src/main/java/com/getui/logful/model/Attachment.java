package com.getui.logful.model;

import java.io.File;

/**
 * A file sent beside the logs; log messages name it by its attachment id.
 */
public class Attachment extends UploadRecord {

    public Attachment(long id, File file, int status) {
        super(id, file, status);
    }

    public String getAttachmentId() {
        return String.valueOf(getId());
    }

    /**
     * Attachment files belong to the app, so they are kept after upload.
     */
    @Override
    public boolean isRetryable() {
        return false;
    }
}
