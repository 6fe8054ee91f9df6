package com.evrivik.light.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.evrivik.light.service.SmsService;

/**
 * Hands each received SMS to SmsService under a wake lock, which SmsService releases through
 * completeWakefulIntent once it has handled the intent.
 */
public class SmsReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            return;
        }
        Intent service = new Intent(intent);
        service.setComponent(new ComponentName(context, SmsService.class));
        startWakefulService(context, service);
    }
}
