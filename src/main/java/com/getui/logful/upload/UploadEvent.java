/*
 * Base for one upload task run on a worker: run checks that the client user is ready and has a
 * cid, passes that cid to upload as the authorization value, and always notifies the listener with
 * the task key afterwards. Subclasses perform the POST and call handleResponse, which maps the
 * status code to onSuccess, onUnauthorized or onFailure.
 */
package com.getui.logful.upload;

import com.getui.logful.dispatch.EventDispatcher;
import com.getui.logful.model.UploadRecord;
import com.getui.logful.util.FileUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.StringUtils;

import java.net.HttpURLConnection;

/**
 * 一次上传请求，需向服务器发送一次 HTTP Post 请求
 */
public abstract class UploadEvent implements Runnable {

    private UploadListener listener;

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // When the user is not ready or the cid is empty, upload is skipped but the listener is
        // still told the task finished.
        if (ClientUserInit.ensureUserReady()) {
            if (!StringUtils.isEmpty(ClientUserInit.getCid())) {
                upload(ClientUserInit.getCid());
            } else {
                Logger.debug("UploadEvent",
                        "Client user authorization is null.");
            }
        } else {
            Logger.info("UploadEvent", "Client user not authenticated.");
        }
        if (listener != null) {
            listener.onTaskFinished(getTaskKey());
        }
    }

    public String getTaskKey() {
        return "";
    }

    public void upload(String authorization) {}

    public void handleResponse(int code, Object o) {
        if (code == HttpURLConnection.HTTP_OK
                || code == HttpURLConnection.HTTP_CREATED
                || code == HttpURLConnection.HTTP_ACCEPTED) {
            onSuccess(o);
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Logger.warn("UploadEvent", "401 unauthorized.");
            onUnauthorized();
        } else if (code == 604) {
            Logger.debug("UploadEvent", "Content already uploaded.");
            onSuccess(o);
        } else if (code == 601) {
            Logger.warn("UploadEvent", "Server parse X-EXTRA header occur error.");
        } else {
            Logger.warn("UploadEvent", "Request occur an error with HTTP code: "
                    + code);
            onFailure(o);
        }
    }

    public void onSuccess(Object o) {
        if (o != null && o instanceof UploadRecord) {
            UploadRecord record = (UploadRecord) o;
            // 默认状态为 3，文件删除成功时为 4
            int status = 3;
            // Deletion is tried only for retryable records, and the upload time is set only when
            // the delete succeeds.
            if (record.isRetryable()) {
                if (FileUtils.deleteFile(record.getFile())) {
                    status = 4;
                    record.setUploadTime(System.currentTimeMillis());
                }
            }
            record.setStatus(status);
            EventDispatcher.dispatch(record);
        }
    }

    public void onUnauthorized() {
        // Clears the stored client user, which the next run checks again through ensureUserReady.
        ClientUserInit.clearUser();
    }

    public void onFailure(Object o) {}

}
