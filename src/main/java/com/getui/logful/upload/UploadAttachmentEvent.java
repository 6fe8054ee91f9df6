/*
 * Uploads one attachment file as a multipart POST once the network is available, the file exists,
 * its MD5 is non-empty and an extra header can be built from that MD5 and the file name. Any
 * failed check returns quietly, and run in the base class still reports the task as finished to
 * its listener. The HTTP status goes to UploadEvent.handleResponse, which calls back onSuccess or
 * onFailure here.
 */
package com.getui.logful.upload;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import com.getui.logful.model.Attachment;
import com.getui.logful.util.DeviceInfo;
import com.getui.logful.util.FileUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.Md5Utils;
import com.getui.logful.util.NetworkUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

public class UploadAttachmentEvent extends UploadEvent {

    private Attachment attachment;

    public UploadAttachmentEvent(Attachment attachment) {
        super();
        this.attachment = attachment;
    }

    @Override
    public String getTaskKey() {
        if (attachment != null) {
            // With attachment id 12 the key is "upload-attach-12-4"; the trailing 4 is a fixed
            // literal.
            return String.format(Locale.US, "upload-attach-%d-%d",
                    attachment.getId(), 4);
        }
        // A null attachment yields an empty key, the same as the base class.
        return "";
    }

    @Override
    public void upload(String authorization) {
        // Both checks run before any file work, so an offline run neither hashes nor opens the
        // file.
        if (attachment == null
                || !NetworkUtils.isNetworkAvailable()) {
            return;
        }
        // 检测文件
        File file = attachment.getFile();
        if (!FileUtils.isFileExist(file)) {
            Logger.debug("UploadAttachmentFile", "Attachment file not exist.");
            return;
        }
        // 计算 MD5
        String md5 = Md5Utils.calculateMd5(file);
        if (StringUtils.isEmpty(md5)) {
            return;
        }
        // 生成扩展头
        String extraHeader = UploadJsonBuilder.buildUploadJson(md5, attachment.getFileName());
        if (StringUtils.isEmpty(extraHeader)) {
            Logger.warn("UploadAttachmentFile", "Generate extra header failed.");
            return;
        }
        // 上传文件
        HttpURLConnection connection = null;
        // Unlike the other events, this URL is joined from the base URL directly instead of
        // through UrlUtils.buildUrl.
        final String url = UrlUtils.getBaseUrl() +
                "/v1/log/attachment/upload";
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
            builder.addTextField("attachmentId", attachment.getAttachmentId());
            builder.addFile("attachmentFile", file, attachment.getFileName(),
                    "application/octet-stream");
            // applyHeaders runs before writeTo because HttpURLConnection rejects request
            // properties once the connection is open.
            builder.applyHeaders(connection);
            builder.writeTo(connection);
            // 处理上传结果
            final int code = connection.getResponseCode();
            // getResponseCode sends the request and blocks up to the read timeout; network errors
            // land in the catch and trigger neither callback.
            super.handleResponse(code, attachment);
        } catch (Exception e) {
            Logger.error("UploadAttachmentFile", "", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The base onSuccess updates and dispatches the record only when the attachment is an
        // UploadRecord.
        super.onSuccess(o);
        if (attachment != null) {
            Logger.info("UploadAttachmentFile", "Upload attachment file " +
                    attachment.getFileName() + " succeed.");
        }
    }

    @Override
    public void onFailure(Object o) {
        if (attachment != null) {
            Logger.info("UploadAttachmentFile", "Upload attachment file " +
                    attachment.getFileName() + " failed.");
        }
    }

}
