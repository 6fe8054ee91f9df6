/*
 * The Binder interface for the manager side, letting a listener post a notification, cancel all of
 * them, or ask whether posting is enabled.
 */
package com.evrivik.light.core.notification;

import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationManager2 extends IInterface {

    public abstract void cancelAll() throws RemoteException;

    public abstract void postNotification(String packageName, String title, String category, int color) throws RemoteException;

    public abstract boolean isEnabled() throws RemoteException;
}
