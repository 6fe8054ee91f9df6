/*
 * Runs as the system notification listener and forwards other apps' posted and removed
 * notifications to CoreLogic through a bound binder. Posts that arrive while unbound, or whose
 * remote call fails, are queued and the service binds again. They are resent once the connection
 * comes up. When the listener connects, it clears CoreLogic's state and replays every active
 * notification through the same path.
 */
package com.evrivik.light.core;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.evrivik.light.core.notification.NotificationListener;
import com.evrivik.light.core.notification.NotificationListenerStub;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@TargetApi(18)
public class NotificationListenerService extends android.service.notification.NotificationListenerService implements ServiceConnection {
    /**
     * Set by onConnected and cleared on unbind; postActiveNotifications does nothing while it is
     * false.
     */
    boolean connected = false;
    /**
     * Remote interface of CoreLogic, null until onServiceConnected succeeds.
     */
    private NotificationListener listenerBinder;
    private ListenerStub connectionHelper;
    /**
     * Posts waiting to be resent, held by weak references, so an entry may be cleared before it is
     * resent; the backing map is created with 10.
     */
    private Set<WeakReference<HookNotification>> pendingNotifications;

    @Override
    public void onCreate() {
        super.onCreate();
        // Any Throwable during setup is swallowed, so creation never fails here.
        try {
            connectionHelper = new ListenerStub(this);
            pendingNotifications = Collections.newSetFromMap(new RecentNotificationCache(this, 10));

            bindCoreLogic();
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sent by CoreLogic.ensureListenerBound; it notifies observers of the enabled-listeners
        // setting URI.
        if (intent != null && TextUtils.equals(intent.getAction(), "action_require_bound")) {
            Uri uri = Settings.Secure.getUriFor("enabled_notification_listeners");
            this.getContentResolver().notifyChange(uri, null);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // On API 21 and below, binding itself is taken as the connection.
        if (Build.VERSION.SDK_INT <= 21) {
            // Treat binding as the connection on older releases.
            onConnected();
        }
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        connected = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unbindService can throw when no binding exists; that is only logged.
            unbindService(this);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Only notifications with a content view, posted by another package, are forwarded.
        if (sbn != null &&
                sbn.getNotification() != null &&
                sbn.getNotification().contentView != null &&
                !getPackageName().equalsIgnoreCase(sbn.getPackageName())) {

            if (listenerBinder != null) {
                try {
                    listenerBinder.onHookNotification(new HookNotification(sbn));
                } catch (Throwable e) {
                    LogUtils.logWarnThrowable(e);
                    // A failed delivery is queued and a rebind is started, so resendPending can
                    // retry it.
                    pendingNotifications.add(new WeakReference<>(new HookNotification(sbn)));
                    bindCoreLogic();
                }
            } else {
                pendingNotifications.add(new WeakReference<>(new HookNotification(sbn)));
                bindCoreLogic();
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn != null &&
                sbn.getNotification() != null &&
                sbn.getNotification().contentView != null &&
                !getPackageName().equalsIgnoreCase(sbn.getPackageName())) {
            // Removals that arrive while unbound are dropped, not queued.
            if (null == listenerBinder) {
                return;
            }

            try {
                listenerBinder.onNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
            } catch (Throwable e) {
                LogUtils.logWarnThrowable(e);
            }
        }
    }

    @Override
    public void onListenerConnected() {
        onConnected();
    }

    /**
     * If the remote interface is missing or its calls fail, binding is requested instead of
     * replaying.
     */
    private void onConnected() {
        connected = true;
        // The notification manager has just connected. Request all active
        // notifications to post them locally.

        if (null != listenerBinder) {
            try {
                listenerBinder.clearAll();
                postActiveNotifications();
            } catch (Exception e) {
                LogUtils.logWarnThrowable(e);
                bindCoreLogic();
            }
        } else {
            bindCoreLogic();
        }
    }

    /**
     * Each active notification goes through onNotificationPosted, so the same filters and queueing
     * apply.
     */
    final void postActiveNotifications() {
        if (!connected) {
            return;
        }

        StatusBarNotification[] sbns = getActiveNotifications();
        for (StatusBarNotification sbn : sbns) {
            onNotificationPosted(sbn);
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // Registers the helper, resends queued posts, then calls clearAll; any exception is
            // logged.
            listenerBinder = NotificationListenerStub.asInterface(iBinder);
            listenerBinder.registerManager(connectionHelper);
            resendPending();
            listenerBinder.clearAll();
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // A dropped connection triggers an immediate rebind.
        bindCoreLogic();
    }

    /**
     * Delivered entries are collected and removed after the loop, because removing them from the
     * set while iterating would break the iteration. Cleared references and failed sends stay in
     * the set.
     */
    private void resendPending() {
        if (pendingNotifications != null) {
            List<WeakReference<HookNotification>> deletes = new ArrayList<>(10);
            for (WeakReference<HookNotification> holder : pendingNotifications) {
                HookNotification notification = holder.get();
                if (notification != null) {
                    try {
                        listenerBinder.onHookNotification(notification);
                        deletes.add(holder);
                    } catch (RemoteException e) {
                        LogUtils.logWarnWithThrowable("RemoteException", e);
                    }
                }
            }
            pendingNotifications.removeAll(deletes);
        }
    }

    /**
     * Starting the service as well as binding keeps CoreLogic running even after this binding
     * ends; BIND_AUTO_CREATE creates it if needed.
     */
    private void bindCoreLogic() {
        try {
            Intent coreIntent = new Intent(this, CoreLogic.class);
            startService(coreIntent);
            bindService(coreIntent, this, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
        }
    }
}
