// Stand-in for another app's Parcelable (com.netease.nr.biz.push.newpush.BeanPush) that the app
// reads from a notification's intent: only the two fields it reads, h (push type) and j (text),
// written and read in that order.
package com.netease.nr.biz.push.newpush;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanPush implements Parcelable {
    public String h;
    public String j;

    public BeanPush() {
    }

    protected BeanPush(Parcel in) {
        h = in.readString();
        j = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(h);
        dest.writeString(j);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BeanPush> CREATOR = new Creator<BeanPush>() {
        @Override
        public BeanPush createFromParcel(Parcel in) {
            return new BeanPush(in);
        }

        @Override
        public BeanPush[] newArray(int size) {
            return new BeanPush[size];
        }
    };
}
