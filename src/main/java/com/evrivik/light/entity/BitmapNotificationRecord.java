package com.evrivik.light.entity;

import android.graphics.Bitmap;

import com.evrivik.light.db.AppSetting;
import com.evrivik.light.db.NotificationRecord;
import com.evrivik.light.db.SmartCategory;

import java.io.ByteArrayOutputStream;

/**
 * A notification record as the app handles it. A screenshot set with setImage is stored as PNG
 * bytes in the record's image content, which `dalsato://notification/<id>` serves.
 */
public class BitmapNotificationRecord extends NotificationRecord {

    public BitmapNotificationRecord() {
    }

    public BitmapNotificationRecord(NotificationRecord record) {
        super(record.getId(), record.getPackageName(), record.getKey(), record.getTag(),
                record.getNotificationId(), record.getTitle(), record.getContent(),
                record.getByteContent(), record.getImageContent(), record.getInnerIntent(),
                record.getNotificationType(), record.getTimestamp(), record.getCategoryId(),
                record.getNoticeSetting(), record.getIsPermanent(), record.getOriginalIntent(),
                record.getWebViewUrl());
    }

    /** A record that was never stored, such as the list's guide item, has no category. */
    @Override
    public SmartCategory getSmartCategory() {
        return getId() == 0 ? null : super.getSmartCategory();
    }

    /** A record that was never stored, such as the list's guide item, has no app setting. */
    @Override
    public AppSetting getAppSetting() {
        return getId() == 0 ? null : super.getAppSetting();
    }

    public void setImage(Bitmap image) {
        if (image == null) {
            setImageContent(null);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        setImageContent(out.toByteArray());
    }

    /** Two records are the same posted notification when package, key, tag and id match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapNotificationRecord)) return false;

        BitmapNotificationRecord that = (BitmapNotificationRecord) o;
        return getNotificationId() == that.getNotificationId()
                && equal(getPackageName(), that.getPackageName())
                && equal(getKey(), that.getKey())
                && equal(getTag(), that.getTag());
    }

    @Override
    public int hashCode() {
        int result = getPackageName() != null ? getPackageName().hashCode() : 0;
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + getNotificationId();
        return result;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
