/*
 * Value holder for one file field of a multipart body: the form field name, the file, the name to
 * upload it under and an optional content type.
 */
package com.getui.logful.upload;

import com.getui.logful.util.StringUtils;

import java.io.File;

class FilePart {

    private String fieldName;

    private File file;

    private String fileName;

    private String contentType;

    public FilePart(String fieldName, File file, String fileName, String contentType) {
        this.fieldName = fieldName;
        this.file = file;
        this.fileName = fileName;
        this.contentType = contentType;
    }

    public String getFileName() {
        // An empty or missing upload name falls back to the file's own name.
        return StringUtils.isEmpty(fileName) ? file.getName() : this.fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public File getFile() {
        return file;
    }

}
