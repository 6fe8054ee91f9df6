package com.evrivik.light.db;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table "APP_SETTING", keyed by the package name. Its categories are the
 * SMART_CATEGORY rows of the same package, loaded on first access.
 */
public class AppSetting {

    /** not-null */
    private String packageName;
    private String appName;
    private boolean isSystem;
    /** when the app was first recorded */
    private long createTime;
    private boolean hasLauncher;
    private boolean hasNotified;
    private boolean isFloatable;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AppSettingDao myDao;

    private List<SmartCategory> categoryList;

    public AppSetting() {
    }

    public AppSetting(String packageName) {
        this.packageName = packageName;
    }

    public AppSetting(String packageName, String appName, boolean isSystem, long createTime, boolean hasLauncher, boolean hasNotified, boolean isFloatable) {
        this.packageName = packageName;
        this.appName = appName;
        this.isSystem = isSystem;
        this.createTime = createTime;
        this.hasLauncher = hasLauncher;
        this.hasNotified = hasNotified;
        this.isFloatable = isFloatable;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAppSettingDao() : null;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getHasLauncher() {
        return hasLauncher;
    }

    public void setHasLauncher(boolean hasLauncher) {
        this.hasLauncher = hasLauncher;
    }

    public boolean getHasNotified() {
        return hasNotified;
    }

    public void setHasNotified(boolean hasNotified) {
        this.hasNotified = hasNotified;
    }

    public boolean getIsFloatable() {
        return isFloatable;
    }

    public void setIsFloatable(boolean isFloatable) {
        this.isFloatable = isFloatable;
    }

    /** To-many relationship, resolved on first access (and after calling reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<SmartCategory> getCategoryList() {
        if (categoryList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SmartCategoryDao targetDao = daoSession.getSmartCategoryDao();
            List<SmartCategory> categoryListNew = targetDao._queryAppSetting_CategoryList(packageName);
            synchronized (this) {
                if (categoryList == null) {
                    categoryList = categoryListNew;
                }
            }
        }
        return categoryList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCategoryList() {
        categoryList = null;
    }
}
