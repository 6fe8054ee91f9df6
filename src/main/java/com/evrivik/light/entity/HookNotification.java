package com.evrivik.light.entity;

import android.app.Notification;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

/**
 * A posted notification, as the listener service hands it to the core process.
 */
public class HookNotification implements Parcelable {

    private final String packageName;
    private final int id;
    private final String tag;
    private final String key;
    private final long postTime;
    public final Notification notification;

    public HookNotification(StatusBarNotification sbn) {
        this.packageName = sbn.getPackageName();
        this.id = sbn.getId();
        this.tag = sbn.getTag();
        this.key = Build.VERSION.SDK_INT >= 20 ? sbn.getKey() : null;
        this.postTime = sbn.getPostTime();
        this.notification = sbn.getNotification();
    }

    public HookNotification(String tag, int id, String packageName, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.key = packageName + "|" + id + "|" + tag;
        this.postTime = System.currentTimeMillis();
        this.notification = notification;
    }

    protected HookNotification(Parcel in) {
        packageName = in.readString();
        id = in.readInt();
        tag = in.readString();
        key = in.readString();
        postTime = in.readLong();
        notification = in.readInt() != 0 ? Notification.CREATOR.createFromParcel(in) : null;
    }

    public static final Creator<HookNotification> CREATOR = new Creator<HookNotification>() {
        @Override
        public HookNotification createFromParcel(Parcel in) {
            return new HookNotification(in);
        }

        @Override
        public HookNotification[] newArray(int size) {
            return new HookNotification[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(key);
        dest.writeLong(postTime);
        if (notification != null) {
            dest.writeInt(1);
            notification.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getKey() {
        return key;
    }

    public long getPostTime() {
        return postTime;
    }
}
