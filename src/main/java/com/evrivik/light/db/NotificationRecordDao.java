package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_RECORD". IS_PERMANENT, ORIGINAL_INTENT and WEB_VIEW_URL come last,
 * in the order the upgrades add them.
 */
public class NotificationRecordDao extends AbstractDao<NotificationRecord, Long> {

    public static final String TABLENAME = "NOTIFICATION_RECORD";

    /**
     * Properties of entity NotificationRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Tag = new Property(3, String.class, "tag", false, "TAG");
        public final static Property NotificationId = new Property(4, int.class, "notificationId", false, "NOTIFICATION_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property ByteContent = new Property(7, byte[].class, "byteContent", false, "BYTE_CONTENT");
        public final static Property ImageContent = new Property(8, byte[].class, "imageContent", false, "IMAGE_CONTENT");
        public final static Property InnerIntent = new Property(9, String.class, "innerIntent", false, "INNER_INTENT");
        public final static Property NotificationType = new Property(10, int.class, "notificationType", false, "NOTIFICATION_TYPE");
        public final static Property Timestamp = new Property(11, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property CategoryId = new Property(12, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property NoticeSetting = new Property(13, int.class, "noticeSetting", false, "NOTICE_SETTING");
        public final static Property IsPermanent = new Property(14, boolean.class, "isPermanent", false, "IS_PERMANENT");
        public final static Property OriginalIntent = new Property(15, byte[].class, "originalIntent", false, "ORIGINAL_INTENT");
        public final static Property WebViewUrl = new Property(16, String.class, "webViewUrl", false, "WEB_VIEW_URL");
    }

    private DaoSession daoSession;

    public NotificationRecordDao(DaoConfig config) {
        super(config);
    }

    public NotificationRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PACKAGE_NAME\" TEXT NOT NULL ," + // 1: packageName
                "\"KEY\" TEXT ," + // 2: key
                "\"TAG\" TEXT ," + // 3: tag
                "\"NOTIFICATION_ID\" INTEGER NOT NULL ," + // 4: notificationId
                "\"TITLE\" TEXT ," + // 5: title
                "\"CONTENT\" TEXT ," + // 6: content
                "\"BYTE_CONTENT\" BLOB ," + // 7: byteContent
                "\"IMAGE_CONTENT\" BLOB ," + // 8: imageContent
                "\"INNER_INTENT\" TEXT ," + // 9: innerIntent
                "\"NOTIFICATION_TYPE\" INTEGER NOT NULL ," + // 10: notificationType
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 11: timestamp
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 12: categoryId
                "\"NOTICE_SETTING\" INTEGER NOT NULL ," + // 13: noticeSetting
                "\"IS_PERMANENT\" INTEGER NOT NULL ," + // 14: isPermanent
                "\"ORIGINAL_INTENT\" BLOB ," + // 15: originalIntent
                "\"WEB_VIEW_URL\" TEXT );"); // 16: webViewUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NotificationRecord entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getPackageName());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(4, tag);
        }
        stmt.bindLong(5, entity.getNotificationId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        byte[] byteContent = entity.getByteContent();
        if (byteContent != null) {
            stmt.bindBlob(8, byteContent);
        }

        byte[] imageContent = entity.getImageContent();
        if (imageContent != null) {
            stmt.bindBlob(9, imageContent);
        }

        String innerIntent = entity.getInnerIntent();
        if (innerIntent != null) {
            stmt.bindString(10, innerIntent);
        }
        stmt.bindLong(11, entity.getNotificationType());
        stmt.bindLong(12, entity.getTimestamp());
        stmt.bindLong(13, entity.getCategoryId());
        stmt.bindLong(14, entity.getNoticeSetting());
        stmt.bindLong(15, entity.getIsPermanent() ? 1L: 0L);

        byte[] originalIntent = entity.getOriginalIntent();
        if (originalIntent != null) {
            stmt.bindBlob(16, originalIntent);
        }

        String webViewUrl = entity.getWebViewUrl();
        if (webViewUrl != null) {
            stmt.bindString(17, webViewUrl);
        }
    }

    @Override
    protected void attachEntity(NotificationRecord entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public NotificationRecord readEntity(Cursor cursor, int offset) {
        NotificationRecord entity = new NotificationRecord( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tag
            cursor.getInt(offset + 4), // notificationId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // byteContent
            cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8), // imageContent
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // innerIntent
            cursor.getInt(offset + 10), // notificationType
            cursor.getLong(offset + 11), // timestamp
            cursor.getLong(offset + 12), // categoryId
            cursor.getInt(offset + 13), // noticeSetting
            cursor.getShort(offset + 14) != 0, // isPermanent
            cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15), // originalIntent
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // webViewUrl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotificationRecord entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotificationId(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setByteContent(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setImageContent(cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
        entity.setInnerIntent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNotificationType(cursor.getInt(offset + 10));
        entity.setTimestamp(cursor.getLong(offset + 11));
        entity.setCategoryId(cursor.getLong(offset + 12));
        entity.setNoticeSetting(cursor.getInt(offset + 13));
        entity.setIsPermanent(cursor.getShort(offset + 14) != 0);
        entity.setOriginalIntent(cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15));
        entity.setWebViewUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NotificationRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(NotificationRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
