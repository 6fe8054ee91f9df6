/*
 * Receives on the main thread the first card found for an incoming SMS and saves it through the
 * service. When no card came or the stream failed, it shows the raw message as a floating
 * notification view instead. The cardShown flag links onNext to the terminal callbacks: once
 * saveCard was called for a non-null card, neither onCompleted nor onError shows the fallback.
 */
package com.evrivik.light.service;

import android.app.Notification;
import android.view.View;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.entity.SmsEntity;
import com.evrivik.light.floatwindow.FloatWindowManager;
import com.evrivik.light.floatwindow.NotificationFloatData;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.SmsHelper;
import com.dalsato.tools.scene.entity.Card;

class CardNotificationSubscriber extends DefaultSubscriber {
    final SmsService service;
    final SmsEntity entity;
    boolean cardShown = false;

    CardNotificationSubscriber(SmsService service, SmsEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void onNext(Object o) {
        onCardReceived((Card<SmsEntity>) o);
    }

    @Override
    public void onCompleted() {
        if (!cardShown) {
            showFloatingCard();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logWarnWithThrowable("Error when apply", e);
        if (!cardShown) {
            showFloatingCard();
        }
    }

    public void onCardReceived(Card<SmsEntity> card) {
        if (card != null) {
            service.saveCard(card);
            cardShown = true;
        }
    }

    /**
     * Only bodies with bracketed text get the fallback. A plain Notification is built just to
     * inflate its contentView, which is paired with a HookNotification for this package and passed
     * to the float window manager.
     */
    void showFloatingCard() {
        if (SmsHelper.hasBracketedText(entity.getBody())) {
            android.app.Notification notification = new Notification.Builder(service.getApplicationContext())
                    .setContentTitle(entity.getAddress()).setContentText(entity.getBody()).setSmallIcon(R.mipmap.ic_launcher).build();
            HookNotification hookNotification = new HookNotification(null, 0, service.getPackageName(), notification);
            View contentView = notification.contentView.apply(service.getApplicationContext(), null);
            NotificationFloatData floatData = new NotificationFloatData(contentView, hookNotification);
            FloatWindowManager.getInstance(service.getApplicationContext()).showFloat(floatData);
        }
    }
}
