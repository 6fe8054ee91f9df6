package com.getui.logful.dispatch;

import com.getui.logful.model.UploadRecord;

/**
 * Hands upload outcomes to the storage.
 */
public class EventDispatcher {

    public static void dispatch(UploadRecord record) {
        com.getui.logful.storage.EventDispatcher.updateRecord(record);
    }

    public static void markUserInfoUploaded() {
        com.getui.logful.storage.EventDispatcher.setUserInfoUploaded();
    }
}
