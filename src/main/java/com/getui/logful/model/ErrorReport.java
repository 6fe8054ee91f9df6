package com.getui.logful.model;

import java.io.File;

/**
 * A crash report file; type 1 is a Java crash, 2 a native one.
 */
public class ErrorReport extends UploadRecord {

    private final int type;

    public ErrorReport(long id, int type, File file, int status) {
        super(id, file, status);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
