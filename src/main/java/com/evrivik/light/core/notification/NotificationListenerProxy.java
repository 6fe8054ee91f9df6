package com.evrivik.light.core.notification;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.evrivik.light.entity.HookNotification;

/**
 * Caller side of NotificationListener: writes each call into a parcel in the order
 * NotificationListenerStub reads it, and waits for the reply.
 */
class NotificationListenerProxy implements NotificationListener {

    /** The stub's descriptor, which it keeps private. */
    private static final String DESCRIPTOR = "com.evrivik.light.core.aidl.INotificationListener";

    private IBinder remote;

    NotificationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    public void registerManager(NotificationManager2 manager) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(manager != null ? manager.asBinder() : null);
            remote.transact(NotificationListenerStub.TRANSACTION_registerManager, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onHookNotification(HookNotification hookNotification) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // 0 stands for a null notification, 1 for a parcelled one that follows.
            if (hookNotification != null) {
                data.writeInt(1);
                hookNotification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(NotificationListenerStub.TRANSACTION_onHookNotification, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onNotification(String packageName, String title, int id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(title);
            data.writeInt(id);
            remote.transact(NotificationListenerStub.TRANSACTION_onNotification, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void clearAll() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(NotificationListenerStub.TRANSACTION_clearAll, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
