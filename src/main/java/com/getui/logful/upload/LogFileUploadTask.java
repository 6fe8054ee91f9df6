package com.getui.logful.upload;

import com.getui.logful.model.LogFile;
import com.getui.logful.util.DeviceInfo;
import com.getui.logful.util.FileUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.Md5Utils;
import com.getui.logful.util.NetworkUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Uploads one closed log file to /v1/log/file/upload, multipart like the other uploads.
 */
public class LogFileUploadTask extends UploadEvent {

    private final LogFile logFile;

    private String uploadExtra;

    public LogFileUploadTask(LogFile logFile) {
        this.logFile = logFile;
    }

    public void setUploadExtra(String uploadExtra) {
        this.uploadExtra = uploadExtra;
    }

    @Override
    public String getTaskKey() {
        return String.format(Locale.US, "upload-log-file-%s-%d", logFile.getFileName(), 1);
    }

    @Override
    public void upload(String authorization) {
        if (!NetworkUtils.isNetworkAvailable() || !FileUtils.isFileExist(logFile.getFile())) {
            return;
        }
        String md5 = Md5Utils.calculateMd5(logFile.getFile());
        String extraHeader = UploadJsonBuilder.buildUploadJson(md5, logFile.getFileName());
        if (StringUtils.isEmpty(md5) || StringUtils.isEmpty(extraHeader)) {
            Logger.warn("LogFileUploadTask", "Generate extra header failed.");
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(UrlUtils.buildUrl("/v1/log/file/upload")).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("X-EXTRA", extraHeader);
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            MultipartBuilder builder = new MultipartBuilder();
            builder.addTextField("bundle", DeviceInfo.getAppId());
            builder.addIntField("level", logFile.getLevel());
            builder.addTextField("extra", uploadExtra != null ? uploadExtra : "");
            builder.addFile("logFile", logFile.getFile(), logFile.getFileName(), "application/octet-stream");
            builder.applyHeaders(connection);
            builder.writeTo(connection);
            handleResponse(connection.getResponseCode(), logFile);
        } catch (Exception e) {
            Logger.error("LogFileUploadTask", "", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
