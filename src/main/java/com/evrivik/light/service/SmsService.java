/*
 * Background service handling two start intents. An incoming SMS broadcast is parsed and matched
 * against scene rules to build a card. A send request texts a recipient and records the message in
 * the sent box. For incoming messages the sender number is matched first, and bracketed texts from
 * the body are tried only when that yields no card; the first non-null card goes to
 * CardNotificationSubscriber. saveCard then chains scene setting matching, card save, field
 * building and CardSavedSubscriber. onCreate creates the Gson, scene loader and sent receiver
 * these paths rely on.
 */
package com.evrivik.light.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.SmsEntity;
import com.evrivik.light.entity.SmsInfo;
import com.evrivik.light.notice.TimedRequest;
import com.evrivik.light.receiver.SmsReceiver;
import com.evrivik.light.scene.SceneLoader;
import com.evrivik.light.scene.SceneLoaderFactory;
import com.evrivik.light.util.SmsHelper;
import com.evrivik.light.util.Utils;
import com.dalsato.tools.scene.entity.Card;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SmsService extends Service {

    private BroadcastReceiver sentReceiver;
    /**
     * Package-private so SceneMatchFunc can run the same loader on bracketed texts.
     */
    SceneLoader sceneMatcher;
    private com.google.gson.Gson gson;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gson = new com.google.gson.Gson();
        sceneMatcher = SceneLoaderFactory.getSmsLoader(getApplicationContext());
        // register the sms sent
        sentReceiver = new SmsSentReceiver(this);
        // The action matches the PendingIntents built in sendSms, so sent results reach
        // SmsSentReceiver until onDestroy unregisters it.
        registerReceiver(sentReceiver, new IntentFilter("action_sms_sent"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sentReceiver != null) {
            unregisterReceiver(sentReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("android.provider.Telephony.SMS_RECEIVED".equalsIgnoreCase(intent.getAction())) {
                handleReceivedSms(intent);
            } else if ("action_do_send_sms".equalsIgnoreCase(intent.getAction())) {
                sendSms(intent.getStringExtra("extra_sms_recipient"), intent.getStringExtra("extra_sms_content"));
            }
            // Releases the wake lock held by SmsReceiver for every non-null intent, whatever its
            // action. After a START_STICKY restart the intent can be null, which the check above
            // skips.
            SmsReceiver.completeWakefulIntent(intent);
        }
        return Service.START_STICKY;
    }

    private void handleReceivedSms(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        SmsMessage[] messages;
        // From KitKat the platform parses the PDUs, while older versions rely on
        // SmsHelper.parsePdus. A null result means nothing is processed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        } else {
            messages = SmsHelper.parsePdus(intent);
        }
        if (messages != null) {
            SmsInfo smsInfo = new SmsInfo(getApplicationContext(), messages, System.currentTimeMillis());
            processSms(smsInfo);
        }
    }

    private void processSms(SmsInfo smsInfo) {
        if (SmsMessage.MessageClass.CLASS_0 == smsInfo.getMessageClass()) {
            return;
        }
        // Processing continues only when the sender name and body are both non-empty and the
        // format check on smsInfo is false.
        if (!smsInfo.isSprintAndroidFormat() && !TextUtils.isEmpty(smsInfo.getSenderName())
                && !TextUtils.isEmpty(smsInfo.getMessageBody2())) {

            TimedRequest request = new TimedRequest(smsInfo.getSenderName(), smsInfo.getFromAddress(), smsInfo.getMessageBody2(), smsInfo.getTimestamp());
            DataManager.getInstance(getApplicationContext()).addListener(request);

            // strip the China country code prefix from the sender number
            String phoneNumber = smsInfo.getFromAddress().replaceFirst("^(\\+|00)?86", "");
            // With the prefix regex, "+8612345", "008612345" and "8612345" all become "12345", and
            // only a leading match is removed.
            SmsEntity smsEntity = new SmsEntity(phoneNumber, smsInfo.getMessageBody2());
            // fallback: match scenes against the texts extracted from the body
            Observable ob = Utils.extractBracketedTexts(smsEntity.getBody())
                    .filter(new NonEmptyTextFilter(this))
                    .flatMap(new SceneMatchFunc(this, smsEntity))
                    .filter(new CardPresenceFilter(this));
            // The direct sender match is subscribed first, and concatWith subscribes to the
            // fallback only after it completes. first then stops at the first non-null card. If
            // neither yields one, first signals NoSuchElementException to onError, which the
            // subscriber handles like a completion without a card.
            sceneMatcher.apply(smsEntity.getAddress(), smsEntity)
                    .concatWith(ob)
                    .first(new CardValidFilter(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardNotificationSubscriber(this, smsEntity));
        }
    }

    /**
     * Save the card to database.
     *
     * @param c
     */
    void saveCard(Card<SmsEntity> c) {
        // The database card gets the current time as its receipt time, a fixed "sms" target and
        // the scene card's source serialized to JSON by Gson.
        com.evrivik.light.db.Card card = new com.evrivik.light.db.Card();
        card.setTimeReceived(System.currentTimeMillis());
        card.setTitle(c.getTitle());
        card.setTarget("sms");
        card.setSource(gson.toJson(c.getSource()));
        // receives the show decision of the matching scene setting
        final List<Boolean> shouldShowList = new ArrayList<>(1);
        // shouldShowList is filled by SceneSettingMatcher and read later by CardSavedSubscriber on
        // the main thread. The order matters: the card is saved in SceneSettingMatcher before
        // CardFieldsBuilder reads its id for each field.
        DataManager.getInstance(getApplicationContext()).getSceneSettings()
                .flatMap(new SceneSettingMatcher(this, c, card, shouldShowList))
                .flatMap(new CardFieldsBuilder(this, c))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardSavedSubscriber(this, card, shouldShowList));
    }

    /**
     * Sends the given text via SMS
     *
     * @param phoneNumber Phone number
     * @param message     Text message
     */
    private void sendSms(String phoneNumber, String message) {
        // A null recipient skips both sending and saving. Otherwise the full, undivided message is
        // inserted once into the sent box, using a literal URI before KitKat and the Telephony
        // constant after.
        if (phoneNumber != null) {
            SmsManager smsManager = SmsManager.getDefault();
            // if message length is too long messages are divided
            List<String> messages = smsManager.divideMessage(message + "");
            // Each part gets its own sendTextMessage call with a PendingIntent broadcasting the
            // sent action, so SmsSentReceiver hears about every part.
            for (String msg : messages) {
                Intent sentIntent = new Intent("action_sms_sent");
                PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, sentIntent, 0);
                smsManager.sendTextMessage(phoneNumber, null, msg, sentPI, null);
            }
            // save the message to sent box
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                ContentValues values = new ContentValues();
                values.put("address", phoneNumber);
                values.put("body", message);
                getContentResolver().insert(Uri.parse("content://sms/sent"), values);
            } else {
                ContentValues values = new ContentValues();
                values.put("address", phoneNumber);
                values.put("body", message);
                getContentResolver().insert(Telephony.Sms.Sent.CONTENT_URI, values);
            }
        }
    }
}
