/*
 * Saves a downloaded response body to a file path and reports progress as whole percentages
 * through a PublishSubject owned by ApiClient.downloadFile. onStart clears the target file before
 * any data arrives. onNext copies the body in 1 KB chunks and sends each new percentage. Errors
 * from the request and from writing both end the progress stream with onError.
 */
package com.evrivik.light.api;

import com.evrivik.light.util.FileUtils;
import com.evrivik.light.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;

class FileDownloadSubscriber extends Subscriber<Response<ResponseBody>> {

    final ApiClient apiClient;
    final String path;
    final rx.subjects.PublishSubject progressSubject;

    FileDownloadSubscriber(ApiClient apiClient, String path, rx.subjects.PublishSubject progressSubject) {
        this.apiClient = apiClient;
        this.path = path;
        this.progressSubject = progressSubject;
    }

    @Override
    public void onCompleted() {
        progressSubject.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        progressSubject.onError(e);
    }

    @Override
    public void onStart() {
        // onStart runs before the request emits, so any old file at path is deleted and an empty
        // one created first. A failure here is only logged, and writing is still attempted.
        File downloadFile;
        try {
            downloadFile = new File(path);
            FileUtils.delete(path);
            downloadFile.createNewFile();
        } catch (IOException e) {
            LogUtils.logWarnThrowable(e);
        }
    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        writeToFile(response);
    }

    public void writeToFile(Response<ResponseBody> response) {
        InputStream is = null;
        byte[] buf = new byte[1024];

        FileOutputStream fos = null;
        try {
            // For a non-successful response Retrofit gives a null body, so the resulting
            // NullPointerException ends up in the catch below and reaches the subject as onError.
            long total = response.body().contentLength();
            is = response.body().byteStream();
            fos = new FileOutputStream(path);
            long sum = 0;
            int len;
            int progress;
            // Starting at -1 makes the first computed percentage always differ, so it is always
            // sent.
            int lastProgress = -1;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Example: total 2048 sends 50 after the first 1024-byte chunk and 100 after the
                // second. If the length is unknown (-1 or 0), progress stays at lastProgress and
                // no percentages are sent.
                progress = total > 0 ? (int) (sum * 100 / total) : lastProgress;
                // 下载中
                if (progress != lastProgress) {
                    progressSubject.onNext(progress);
                    lastProgress = progress;
                }
            }
            fos.flush();
            // 下载完成
            progressSubject.onCompleted();
        } catch (Exception e) {
            progressSubject.onError(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.logWarnThrowable(e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.logWarnThrowable(e);
                }
            }
        }
    }

}
