/*
 * Adapts dispatcher error-report callbacks into uploads: each report becomes an
 * UploadErrorReportEvent submitted to the shared TransferManager.
 */
package com.getui.logful.upload;

import com.getui.logful.model.ErrorReport;

final class ErrorReportUploadCallback implements com.getui.logful.dispatch.ErrorReportCallback {

    @Override
    public void onErrorReport(ErrorReport report) {
        UploadErrorReportEvent event = new UploadErrorReportEvent(report);
        TransferManager.getInstance().submit2(event);
    }

}
