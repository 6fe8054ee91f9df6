/*
 * A server-side Binder base for NotificationListener: subclasses implement the four methods, and
 * incoming transactions are decoded here and dispatched to them. asInterface turns a raw IBinder
 * into a usable NotificationListener, giving the local object when caller and callee share a
 * process and a NotificationListenerProxy otherwise. The transaction codes and argument order must
 * match what the calling side writes, or arguments are read misaligned.
 */
package com.evrivik.light.core.notification;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.evrivik.light.entity.HookNotification;

public abstract class NotificationListenerStub extends Binder implements NotificationListener {

    public NotificationListenerStub() {
        // Registers this object under DESCRIPTOR so queryLocalInterface can find it within the
        // same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static NotificationListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A null or foreign-typed local interface means the binder belongs to another process,
            // so calls must go through a proxy.
            if (localInterface == null || !(localInterface instanceof NotificationListener)) {
                return new NotificationListenerProxy(binder);
            } else {
                return (NotificationListener) localInterface;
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

            case TRANSACTION_onHookNotification:
                // Rejects a parcel whose interface token does not match DESCRIPTOR before any
                // argument is read.
                data.enforceInterface(DESCRIPTOR);
                HookNotification hookNotification;
                // A leading int marks whether a HookNotification follows; 0 means the sender
                // passed null.
                if (data.readInt() != 0) {
                    hookNotification = HookNotification.CREATOR.createFromParcel(data);
                } else {
                    hookNotification = null;
                }
                onHookNotification(hookNotification);
                reply.writeNoException();
                return true;

            case TRANSACTION_onNotification:
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                String title = data.readString();
                int id = data.readInt();
                onNotification(packageName, title, id);
                reply.writeNoException();
                return true;

            case TRANSACTION_clearAll:
                data.enforceInterface(DESCRIPTOR);
                clearAll();
                reply.writeNoException();
                return true;

            case TRANSACTION_registerManager:
                data.enforceInterface(DESCRIPTOR);
                // The incoming strong binder is converted through
                // NotificationManagerStub.asInterface, so a remote manager arrives as a proxy and
                // a null binder arrives as null.
                registerManager(NotificationManagerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
        }
        return true;
    }

    private static final String DESCRIPTOR = "com.evrivik.light.core.aidl.INotificationListener";
    static final int TRANSACTION_clearAll = 3;
    static final int TRANSACTION_onHookNotification = 1;
    static final int TRANSACTION_onNotification = 2;
    static final int TRANSACTION_registerManager = 4;
}
