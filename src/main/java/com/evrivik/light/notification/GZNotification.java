package com.evrivik.light.notification;

import android.app.Notification;
import android.os.Bundle;

import com.evrivik.light.entity.HookNotification;

/**
 * The notification as the category and content rules read it: CoreLogic's text extractor turns it
 * into JSON, and the rules pick fields by JsonPath ($.packageName, $.title, $.text, $.content, ...).
 */
public class GZNotification {
    String packageName;
    String tag;
    int id;
    String key;
    long postTime;
    String title;
    String text;
    String subText;
    String bigText;
    String tickerText;
    /** All the text shown in the notification's view, in view order. */
    String content;

    public GZNotification(HookNotification notification, String content) {
        this.content = content;
        if (notification == null) {
            return;
        }
        packageName = notification.getPackageName();
        tag = notification.getTag();
        id = notification.getId();
        key = notification.getKey();
        postTime = notification.getPostTime();
        Notification n = notification.getNotification();
        if (n == null) {
            return;
        }
        tickerText = toString(n.tickerText);
        Bundle extras = n.extras;
        if (extras != null) {
            title = toString(extras.getCharSequence(Notification.EXTRA_TITLE));
            text = toString(extras.getCharSequence(Notification.EXTRA_TEXT));
            subText = toString(extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
            bigText = toString(extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        }
    }

    private static String toString(CharSequence cs) {
        return cs == null ? null : cs.toString();
    }
}
