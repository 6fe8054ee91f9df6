/*
 * Turns each queried log file that is marked for upload into a LogFileUploadTask carrying the
 * current upload extra, and hands it to TransferManager.submit2.
 */
package com.getui.logful.upload;

import com.getui.logful.storage.EventDispatcher;

final class TransferTaskStarter implements com.getui.logful.storage.LogFileQueryCallback {

    @Override
    public void onRequest(com.getui.logful.model.LogFile file) {
        if (file.shouldUpload()) {
            LogFileUploadTask logFileUploadTask = new LogFileUploadTask(file);
            logFileUploadTask.setUploadExtra(EventDispatcher.getUploadExtra());
            TransferManager.getInstance().submit2(logFileUploadTask);
        }
    }

}
