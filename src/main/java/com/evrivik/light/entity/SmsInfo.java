package com.evrivik.light.entity;

import android.content.Context;
import android.telephony.SmsMessage;

/**
 * A received SMS, joined from its parts.
 */
public class SmsInfo {

    private final Context context;
    private final SmsMessage[] messages;
    private final long timestamp;

    public SmsInfo(Context context, SmsMessage[] messages, long timestamp) {
        this.context = context;
        this.messages = messages;
        this.timestamp = timestamp;
    }

    public SmsMessage.MessageClass getMessageClass() {
        return messages.length > 0 ? messages[0].getMessageClass() : SmsMessage.MessageClass.UNKNOWN;
    }

    /** Sprint's app-directed messages start with "//ANDROID:"; they are not for the user. */
    public boolean isSprintAndroidFormat() {
        String body = getMessageBody2();
        return body != null && body.startsWith("//ANDROID:");
    }

    public String getSenderName() {
        return messages.length > 0 ? messages[0].getDisplayOriginatingAddress() : null;
    }

    /** The bodies of all parts, in order. */
    public String getMessageBody2() {
        if (messages.length == 0) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        return body.toString();
    }

    public String getFromAddress() {
        return messages.length > 0 ? messages[0].getOriginatingAddress() : null;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
