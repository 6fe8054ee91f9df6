package com.getui.logful.storage;

import com.getui.logful.model.ErrorReport;

public interface ErrorReportQueryCallback {

    void onErrorReport(ErrorReport report);
}
