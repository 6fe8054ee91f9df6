/*
 * A client-side NotificationManager2 that turns each method call into a Binder transaction on a
 * remote IBinder. Each call writes the interface token and then its arguments in a fixed order. It
 * transacts synchronously with flags 0, rethrows any exception the remote side reported, and
 * recycles both parcels in finally.
 */
package com.evrivik.light.core.notification;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class NotificationManagerProxy implements NotificationManager2 {

    NotificationManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    public void postNotification(String packageName, String title, String category, int color) throws RemoteException {
        Parcel data;
        Parcel reply;
        // Pooled parcels must be recycled, and the finally block does so even when transact or
        // readException throws.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationManagerStub.DESCRIPTOR);
            // The argument order must mirror the reads in NotificationManagerStub.onTransact.
            data.writeString(packageName);
            data.writeString(title);
            data.writeString(category);
            data.writeInt(color);
            remote.transact(NotificationManagerStub.TRANSACTION_postNotification, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply in place of its
            // no-exception marker.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void cancelAll() throws RemoteException {
        Parcel data;
        Parcel reply;
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationManagerStub.DESCRIPTOR);
            remote.transact(NotificationManagerStub.TRANSACTION_cancelAll, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isEnabled() throws RemoteException {
        Parcel data, reply;
        boolean enabled;
        enabled = false;
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationManagerStub.DESCRIPTOR);
            remote.transact(NotificationManagerStub.TRANSACTION_isEnabled, data, reply, 0);
            reply.readException();
            // The stub writes 1 for true and 0 for false; any nonzero value counts as enabled.
            int result = reply.readInt();
            if (result != 0)
                enabled = true;
            return enabled;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The remote binder that every transaction goes to; asBinder returns it.
     */
    private IBinder remote;
}
