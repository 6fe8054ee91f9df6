package com.evrivik.light.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.LogUtils;

import java.lang.reflect.Method;

/**
 * Reads, stores and replays the intents behind notification PendingIntents.
 */
public class PendingIntentUtil {

    /**
     * The intent a PendingIntent wraps, through the hidden PendingIntent.getIntent(); null when the
     * platform refuses it.
     */
    public static Intent getIntent(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            return null;
        }
        try {
            Method method = PendingIntent.class.getDeclaredMethod("getIntent");
            method.setAccessible(true);
            return (Intent) method.invoke(pendingIntent);
        } catch (Throwable e) {
            LogUtils.logWarnWithThrowable("PendingIntent.getIntent", e);
            return null;
        }
    }

    public static byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The intent rebuilt from the record's stored JSON; null when it has none.
     */
    public static Intent getInnerIntent(BitmapNotificationRecord record) {
        InnerIntent inner = record == null ? null : InnerIntent.fromJsonString(record.getInnerIntent());
        return inner == null ? null : inner.toIntent();
    }

    /**
     * Opens what the notification opened: its own PendingIntent while it is cached, else the stored
     * intent, else the app's launcher activity.
     */
    public static void dispatch(Context context, BitmapNotificationRecord record) {
        if (context == null || record == null) {
            return;
        }
        PendingIntent pendingIntent = PendingIntentCacheManager.getInstance().getPendingIntent(record);
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
                return;
            } catch (Exception e) {
                LogUtils.logWarnThrowable(e);
            }
        }
        Intent intent = unmarshall(record.getOriginalIntent(), Intent.CREATOR);
        if (intent == null) {
            intent = getInnerIntent(record);
        }
        if (intent != null) {
            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            ComponentName target = intent.resolveActivity(context.getPackageManager());
            if (target != null && context.getPackageName().equals(target.getPackageName())
                    && !context.getPackageName().equals(record.getPackageName())) {
                intent = null;
            }
        }
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                LogUtils.logWarnThrowable(e);
            }
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(record.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
