package com.getui.logful.dispatch;

/**
 * Takes each error report found for upload.
 */
public interface ErrorReportCallback extends com.getui.logful.storage.ErrorReportQueryCallback {
}
