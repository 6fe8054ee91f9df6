/*
 * A server-side Binder base for NotificationManager2: subclasses supply postNotification,
 * cancelAll and isEnabled, and onTransact decodes each incoming parcel and calls them. asInterface
 * gives callers the local object within one process or a NotificationManagerProxy across
 * processes. The package-private DESCRIPTOR and transaction codes are shared with the proxy, so
 * both sides agree on the wire format.
 */
package com.evrivik.light.core.notification;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NotificationManagerStub extends Binder implements NotificationManager2 {

    public NotificationManagerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static NotificationManager2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // Without a matching local interface the binder is remote, so calls are wrapped in a
            // proxy that marshals parcels.
            if (localInterface == null || !(localInterface instanceof NotificationManager2)) {
                return new NotificationManagerProxy(binder);
            } else {
                return (NotificationManager2) localInterface;
            }
        }
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default:
                return super.onTransact(code, data, reply, flags);

            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

            case TRANSACTION_postNotification:
                // Fails on a parcel whose interface token differs from DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                // Reads package, title, category and then color, matching the proxy's write order.
                String packageName = data.readString();
                String title = data.readString();
                String category = data.readString();
                int color = data.readInt();
                postNotification(packageName, title, category, color);
                reply.writeNoException();
                return true;

            case TRANSACTION_cancelAll:
                data.enforceInterface(DESCRIPTOR);
                cancelAll();
                reply.writeNoException();
                return true;

            case TRANSACTION_isEnabled:
                data.enforceInterface(DESCRIPTOR);
                boolean result = isEnabled();
                // The no-exception marker must come before the result so that the proxy's
                // readException runs before its readInt.
                reply.writeNoException();
                // Booleans cross the Binder as an int: 1 for true, 0 for false.
                reply.writeInt(result ? 1 : 0);
                return true;
        }
    }

    static final String DESCRIPTOR = "com.evrivik.light.core.aidl.INotificationManager";
    static final int TRANSACTION_cancelAll = 2;
    static final int TRANSACTION_isEnabled = 3;
    static final int TRANSACTION_postNotification = 1;
}
