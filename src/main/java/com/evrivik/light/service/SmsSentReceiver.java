/*
 * Broadcast receiver registered by SmsService for its SMS-sent action. It reports the sent result
 * of each part sent by sendSms. The toast reads success only for RESULT_OK, and failure for every
 * other result code.
 */
package com.evrivik.light.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evrivik.light.R;

class SmsSentReceiver extends BroadcastReceiver {

    final SmsService service;
    SmsSentReceiver(SmsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean success = false;
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                success = true;
                break;
        }
        Toast.makeText(service.getApplicationContext(), success ? R.string.sms_reply_success : R.string.sms_reply_failed,
                Toast.LENGTH_SHORT).show();
    }
}
