package com.evrivik.light.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "NOTIFICATION_RECORD": one posted notification. Its app setting and its
 * category are the rows with the same PACKAGE_NAME and CATEGORY_ID, loaded on first access.
 */
public class NotificationRecord {

    private long id;
    private String packageName;
    private String key;
    private String tag;
    private int notificationId;
    private String title;
    private String content;
    private byte[] byteContent;
    private byte[] imageContent;
    private String innerIntent;
    private int notificationType;
    private long timestamp;
    private long categoryId;
    private int noticeSetting;
    private boolean isPermanent;
    private byte[] originalIntent;
    private String webViewUrl;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NotificationRecordDao myDao;

    private AppSetting appSetting;
    private String appSetting__resolvedKey;

    private SmartCategory smartCategory;
    private Long smartCategory__resolvedKey;

    public NotificationRecord() {
    }

    public NotificationRecord(long id) {
        this.id = id;
    }

    public NotificationRecord(long id, String packageName, String key, String tag, int notificationId, String title, String content, byte[] byteContent, byte[] imageContent, String innerIntent, int notificationType, long timestamp, long categoryId, int noticeSetting, boolean isPermanent, byte[] originalIntent, String webViewUrl) {
        this.id = id;
        this.packageName = packageName;
        this.key = key;
        this.tag = tag;
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
        this.byteContent = byteContent;
        this.imageContent = imageContent;
        this.innerIntent = innerIntent;
        this.notificationType = notificationType;
        this.timestamp = timestamp;
        this.categoryId = categoryId;
        this.noticeSetting = noticeSetting;
        this.isPermanent = isPermanent;
        this.originalIntent = originalIntent;
        this.webViewUrl = webViewUrl;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNotificationRecordDao() : null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public byte[] getByteContent() {
        return byteContent;
    }

    public void setByteContent(byte[] byteContent) {
        this.byteContent = byteContent;
    }

    public byte[] getImageContent() {
        return imageContent;
    }

    public void setImageContent(byte[] imageContent) {
        this.imageContent = imageContent;
    }

    public String getInnerIntent() {
        return innerIntent;
    }

    public void setInnerIntent(String innerIntent) {
        this.innerIntent = innerIntent;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getNoticeSetting() {
        return noticeSetting;
    }

    public void setNoticeSetting(int noticeSetting) {
        this.noticeSetting = noticeSetting;
    }

    public boolean getIsPermanent() {
        return isPermanent;
    }

    public void setIsPermanent(boolean isPermanent) {
        this.isPermanent = isPermanent;
    }

    public byte[] getOriginalIntent() {
        return originalIntent;
    }

    public void setOriginalIntent(byte[] originalIntent) {
        this.originalIntent = originalIntent;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    /** To-one relationship, resolved on first access. */
    public AppSetting getAppSetting() {
        String __key = this.packageName;
        if (appSetting__resolvedKey == null || appSetting__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AppSettingDao targetDao = daoSession.getAppSettingDao();
            AppSetting appSettingNew = targetDao.load(__key);
            synchronized (this) {
                appSetting = appSettingNew;
                appSetting__resolvedKey = __key;
            }
        }
        return appSetting;
    }

    /** To-one relationship, resolved on first access. */
    public SmartCategory getSmartCategory() {
        long __key = this.categoryId;
        if (smartCategory__resolvedKey == null || !smartCategory__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SmartCategoryDao targetDao = daoSession.getSmartCategoryDao();
            SmartCategory smartCategoryNew = targetDao.load(__key);
            synchronized (this) {
                smartCategory = smartCategoryNew;
                smartCategory__resolvedKey = __key;
            }
        }
        return smartCategory;
    }
}
