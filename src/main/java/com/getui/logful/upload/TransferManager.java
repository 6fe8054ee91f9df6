/*
 * Gates and schedules uploads of log files, error reports, attachments and user information onto a
 * shared thread pool. The static upload methods first check that a client user is ready and the
 * network is available, then query storage through EventDispatcher with callbacks that create
 * upload tasks. Tasks arrive through submit2, which keys them by task key in pendingTasks to drop
 * duplicates. The task is given this manager as listener so onTaskFinished can remove its key.
 */
package com.getui.logful.upload;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;
import com.getui.logful.storage.EventDispatcher;
import com.getui.logful.util.Logger;
import com.getui.logful.util.NetworkUtils;
import com.getui.logful.util.StringUtils;

import java.util.Hashtable;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TransferManager implements UploadListener {

    private static com.getui.logful.storage.LogFileQueryCallback logFileCallback = new TransferTaskStarter();

    private static com.getui.logful.storage.ErrorReportQueryCallback sysInfoCallback = new ErrorReportUploadCallback();

    private static com.getui.logful.storage.AttachmentQueryCallback crashLogCallback = new AttachmentUploadCallback();

    private volatile ThreadPoolExecutor executor;

    /**
     * Task keys of submitted tasks not yet reported finished; a key stays here until
     * onTaskFinished or a failed submission removes it.
     */
    private final Hashtable<String, UploadEvent> pendingTasks = new Hashtable<String, UploadEvent>();

    public static TransferManager getInstance() {
        return UploadManagerHolder.instance;
    }

    private ThreadPoolExecutor getExecutor() {
        // The pool is created lazily and recreated once a previous one has terminated. Core and
        // maximum size both equal the configured queue size, or 1 without a config, and up to 10
        // tasks wait in its queue.
        if (executor == null || executor.isTerminated()) {
            LogConfig config = LoggerFactory.getConfig();
            int max = config != null ? config.getQueueSize() : 1;
            executor = new ThreadPoolExecutor(max, max, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10));
        }
        return executor;
    }

    public static void syncUserInfo() {
        com.getui.logful.model.ClientUser user = EventDispatcher.getClientUser();
        if (user == null) {
            Logger.warn("TransferManager", "Local user data is null.");
            return;
        }
        if (user.needSyncUserInfo()) {
            Logger.debug("TransferManager", "Will sync user information.");
            TransferManager.getInstance().getExecutor().submit(new UploadUserInfoEvent());
        }
    }

    public static void uploadLogs() {
        if (canUpload()) {
            LogConfig config = LoggerFactory.getConfig();
            if (config != null) {
                EventDispatcher.queryLogFiles(config.getFileLevels(), 2, logFileCallback);
            }
        }
    }

    public static void uploadStats() {
        if (canUpload()) {
            EventDispatcher.queryErrorReports(1, sysInfoCallback);
        }
    }

    public static void uploadCrashLogs() {
        if (canUpload()) {
            EventDispatcher.queryAttachments(1, crashLogCallback);
        }
    }

    private static boolean canUpload() {
        boolean canUpload = true;
        // ensureUserReady may start authentication in the background, but this call still reports
        // false, so the upload is skipped until a later call.
        if (!ClientUserInit.ensureUserReady()) {
            canUpload = false;
            Logger.warn("TransferManager", "Client user not allow to upload file.");
        } else if (!NetworkUtils.isNetworkAvailable()) {
            canUpload = false;
            Logger.warn("TransferManager", "Not allow to upload file use current network type.");
        }
        return canUpload;
    }

    void submit2(UploadEvent event) {
        String taskId = event.getTaskKey();
        if (StringUtils.isEmpty(taskId)) {
            Logger.error("TransferManager", "Upload task identifier string is empty.");
            return;
        }
        UploadEvent cachedTask = pendingTasks.get(taskId);
        if (cachedTask != null) {
            Logger.warn("TransferManager", "Upload task exist.");
            return;
        }

        pendingTasks.put(taskId, event);
        event.setListener(this);

        try {
            // When the queue is full and all threads are busy, the pool rejects the task; the
            // catch then removes its key so it can be submitted again.
            getExecutor().submit(event);
        } catch (Exception e) {
            pendingTasks.remove(taskId);
            Logger.error("TransferManager", "Submit upload task failed.");
        }
    }

    @Override
    public void onTaskFinished(String taskId) {
        pendingTasks.remove(taskId);
    }

}
