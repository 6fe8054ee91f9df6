/*
 * Uploads one crash report: the report file is zipped into a uniquely named cache file, then
 * posted as multipart to a Java or JNI endpoint chosen by the report type. Network, context, file,
 * MD5 and extra-header checks return early before any request is made. The finally block removes
 * the zipped copy after every attempt that reaches the connection, whatever its outcome, and the
 * HTTP status is routed through UploadEvent.handleResponse.
 */
package com.getui.logful.upload;

import android.content.Context;

import com.getui.logful.LoggerFactory;
import com.getui.logful.model.ErrorReport;
import com.getui.logful.util.DeviceInfo;
import com.getui.logful.util.FileUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.Md5Utils;
import com.getui.logful.util.NetworkUtils;
import com.getui.logful.util.ReportFiles;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;
import com.getui.logful.util.ZipUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class UploadErrorReportEvent extends UploadEvent {

    private ErrorReport report;

    public UploadErrorReportEvent(ErrorReport report) {
        super();
        this.report = report;
    }

    @Override
    public String getTaskKey() {
        if (report != null) {
            // With report id 7 the key is "upload-error-report-7-2"; the trailing 2 is a fixed
            // literal.
            return String.format(Locale.US, "upload-error-report-%d-%d",
                    report.getId(), 2);
        }
        return "";
    }

    @Override
    public void upload(String authorization) {
        if (report == null
                || !NetworkUtils.isNetworkAvailable()) {
            return;
        }
        // The context supplies the cache directory for the temporary zip, so without it nothing
        // can be staged.
        Context context = LoggerFactory.getContext();
        if (context == null) {
            return;
        }
        // 检测文件
        File file = ReportFiles.getReportFile(report);
        if (!FileUtils.isFileExist(file)) {
            Logger.warn("UploadErrorReport", "Error report file not exist.");
            return;
        }
        // 按报告类型（1: Java，2: JNI）确定临时文件与上传地址
        File f;
        String url;
        if (report.getType() == 1) {
            f = new File(context.getCacheDir(),
                    StringUtils.randomUuid() + ".json");
            url = UrlUtils.buildUrl("/v1/log/crash/android/java/upload");
        } else if (report.getType() == 2) {
            f = new File(context.getCacheDir(),
                    StringUtils.randomUuid() + ".dump");
            url = UrlUtils.buildUrl("/v1/log/crash/android/jni/upload");
        } else {
            return;
        }
        // 压缩错误报告文件
        if (!ZipUtils.zipFile(file, f)) {
            Logger.warn("UploadErrorReport", "Compress error report file failed.");
            // Removes any partial output the failed zip may have left in the cache.
            FileUtils.deleteFile(f);
            return;
        }
        // 计算 MD5
        String md5 = Md5Utils.calculateMd5(file);
        if (StringUtils.isEmpty(md5)) {
            Logger.warn("UploadErrorReport", "Calculate error report file MD5 failed.");
            return;
        }
        // 生成扩展头
        String extraHeader = UploadJsonBuilder.buildUploadJson(md5, report.getFileName());
        if (StringUtils.isEmpty(extraHeader)) {
            Logger.warn("UploadErrorReport", "Generate extra header failed.");
            return;
        }
        // 上传文件
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setRequestProperty("X-EXTRA", extraHeader);
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // 构建HTTP消息体
            MultipartBuilder builder = new MultipartBuilder();
            builder.addTextField("bundle", DeviceInfo.getAppId());
            // The part is named after the random temporary file, for example a UUID followed by
            // .json for a Java report.
            builder.addFile("reportFile", f, f.getName(),
                    "application/octet-stream");
            builder.applyHeaders(connection);
            builder.writeTo(connection);
            // 处理上传结果
            final int code = connection.getResponseCode();
            // Passing the report lets the base onSuccess update and dispatch it when it is an
            // UploadRecord.
            super.handleResponse(code, report);
        } catch (Exception e) {
            Logger.error("UploadErrorReport", "", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Runs after success, failure or exception, so each request attempt tries to remove
            // its zipped copy from the cache.
            FileUtils.deleteFile(f);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Base handling updates the record first, then the result is logged.
        super.onSuccess(o);
        if (report != null) {
            Logger.info("UploadErrorReport", "Send error report file " +
                    report.getFileName() + " succeed.");
        }
    }

    @Override
    public void onFailure(Object o) {
        // Only logs; the record's status is left as it was.
        if (report != null) {
            Logger.info("UploadErrorReport", "Send error report file " +
                    report.getFileName() + " failed.");
        }
    }

}
