package com.getui.logful.storage;

import com.getui.logful.model.LogFile;

public interface LogFileQueryCallback {

    void onRequest(LogFile file);
}
