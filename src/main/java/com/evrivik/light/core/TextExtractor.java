package com.evrivik.light.core;

import com.evrivik.light.notification.GZNotification;

/**
 * Turns a notification into the JSON text that the category and content rules read.
 */
class TextExtractor {

    final CoreLogic logic;

    TextExtractor(CoreLogic logic) {
        this.logic = logic;
    }

    String extract(GZNotification notification) {
        return logic.gson.toJson(notification);
    }
}
