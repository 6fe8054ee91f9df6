/*
 * The Binder interface for the listener side: it registers a NotificationManager2, receives hooked
 * or plain package/title/id notifications, and clears all of them. Each call may throw
 * RemoteException.
 */
package com.evrivik.light.core.notification;

import android.os.IInterface;
import android.os.RemoteException;

import com.evrivik.light.entity.HookNotification;

public interface NotificationListener extends IInterface {

    public abstract void registerManager(NotificationManager2 manager) throws RemoteException;

    public abstract void onHookNotification(HookNotification hookNotification) throws RemoteException;

    public abstract void onNotification(String packageName, String title, int id) throws RemoteException;

    public abstract void clearAll() throws RemoteException;
}
