/*
 * Builds a multipart/form-data request body and counts its size in advance so the connection can
 * use fixed-length streaming. Each addTextField or addFile call adds the exact byte size of the
 * part it will later write to contentLength, and writeBody rebuilds the same strings when writing.
 * Callers add all fields first, then call applyHeaders, then writeTo; a field added after
 * applyHeaders would make the declared length wrong.
 */
package com.getui.logful.upload;

import com.getui.logful.util.StreamUtils;
import com.getui.logful.util.StringUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MultipartBuilder {

    /**
     * Random delimiter for this builder; it must not appear in any field value or file content.
     */
    private final String boundary;
    /**
     * Running byte count of every part added so far, without the closing boundary that
     * getContentLength adds.
     */
    private int contentLength = 0;
    private final List<TextPart> textParts = new ArrayList<TextPart>();
    private final List<FilePart> fileParts = new ArrayList<FilePart>();

    public MultipartBuilder() {
        String uuid = StringUtils.randomUuid();
        this.boundary = "========" + uuid + "========";
    }

    public void applyHeaders(HttpURLConnection conn) {
        int contentLength = getContentLength();
        // Fixed-length mode requires the bytes written later to equal this count exactly, or the
        // write fails.
        conn.setFixedLengthStreamingMode(contentLength);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty("Content-Length", String.valueOf(contentLength));
    }

    public void addIntField(String name, int value) {
        String stringValue = String.valueOf(value);
        addTextField(name, stringValue);
    }

    public void addTextField(String name, String value) {
        String textPart = buildTextPart(name, value);
        contentLength += StringUtils.getBytes(textPart).length;
        textParts.add(new TextPart(name, value));
    }

    public void addFile(String name, File file, String uploadFileName, String contentType) throws IOException {
        String filePart = buildFileHeader(name,
                StringUtils.isEmpty(uploadFileName) ? file.getName() : uploadFileName, contentType);
        String lineBreak = lineBreak();
        // Counts the header plus the line break written after the file data. The file data is
        // counted by the file's current length, so the file must not change size before writeBody
        // runs.
        contentLength += StringUtils.getBytes(filePart + lineBreak).length;
        contentLength += file.length();
        if (StringUtils.isEmpty(uploadFileName)) {
            fileParts.add(new FilePart(name, file, file.getName(), contentType));
        } else {
            fileParts.add(new FilePart(name, file, uploadFileName, contentType));
        }
    }

    public int getContentLength() {
        String closingBoundary = closingBoundary();
        return contentLength + StringUtils.getBytes(closingBoundary).length;
    }

    private String buildTextPart(String name, String value) {
        String textPart = "";
        textPart += "--" + boundary + "\r\n";
        textPart += "Content-Disposition: form-data; name=\"" + name + "\"\r\n";
        textPart += "Content-Type: text/plain; charset=UTF-8" + "\r\n";
        textPart += "\r\n";
        textPart += value;
        textPart += "\r\n";
        return textPart;
    }

    private String buildFileHeader(String name, String fileName, String contentType) throws IOException {
        String filePart = "";
        filePart += "--" + boundary + "\r\n";
        filePart += "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n";
        if (!StringUtils.isEmpty(contentType)) {
            filePart += "Content-Type: " + contentType + "\r\n";
        }
        filePart += "\r\n";
        return filePart;
    }

    private String lineBreak() {
        return "\r\n";
    }

    private String closingBoundary() {
        return "--" + boundary + "--\r\n";
    }

    public void writeTo(HttpURLConnection conn) throws IOException {
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        writeBody(out);
        out.flush();
        out.close();
    }

    public void writeBody(OutputStream out) throws IOException {
        // All text parts are written before any file part, whatever order they were added in.
        for (TextPart part : textParts) {
            String textPart = buildTextPart(part.getName(), part.getValue());
            out.write(StringUtils.getBytes(textPart));
        }
        for (FilePart file : fileParts) {
            String filePart = buildFileHeader(file.getFieldName(), file.getFileName(), file.getContentType());
            String lineBreak = lineBreak();
            out.write(StringUtils.getBytes(filePart));
            FileInputStream in = null;
            try {
                File inputFile = file.getFile();
                in = new FileInputStream(inputFile);
                // The buffer is between 1 and 4096 bytes: an available() of 0 gives 1, 500 gives
                // 500, and 10000 gives 4096.
                int bufferSize = Math.min(Math.max(in.available(), 1), 1024 * 4);
                byte[] buf = new byte[bufferSize];
                int length;
                while ((length = in.read(buf, 0, bufferSize)) != -1) {
                    out.write(buf, 0, length);
                }
            } finally {
                StreamUtils.closeQuietly(in);
            }
            // This line break ends the part before the next boundary line and is already included
            // in contentLength.
            out.write(StringUtils.getBytes(lineBreak));
        }
        String closingBoundary = closingBoundary();
        out.write(StringUtils.getBytes(closingBoundary));
    }

}
