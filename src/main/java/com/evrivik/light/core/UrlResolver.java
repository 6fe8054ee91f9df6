package com.evrivik.light.core;

import com.evrivik.light.entity.BitmapNotificationRecord;

/**
 * Finds the web page a record opens in the app, through the per-package content rules.
 */
class UrlResolver {

    final CoreLogic logic;

    UrlResolver(CoreLogic logic) {
        this.logic = logic;
    }

    String resolve(BitmapNotificationRecord record, String text) {
        return logic.appHelper == null ? null : logic.appHelper.extractContent(record, text);
    }
}
