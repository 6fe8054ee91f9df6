package com.evrivik.light.entity;

import com.evrivik.light.db.AppSetting;
import com.evrivik.light.db.SmartCategory;

import java.util.List;

/**
 * An app setting as the app handles it, with helpers over its categories. Two are equal when they
 * are the same package.
 */
public class AppSettingWithCategories extends AppSetting {

    public AppSettingWithCategories(String packageName) {
        super(packageName);
    }

    public AppSettingWithCategories(AppSetting setting) {
        super(setting.getPackageName(), setting.getAppName(), setting.getIsSystem(),
                setting.getCreateTime(), setting.getHasLauncher(), setting.getHasNotified(),
                setting.getIsFloatable());
    }

    public AppSettingWithCategories(String packageName, String appName, boolean isSystem, long createTime,
                                    boolean hasLauncher, boolean hasNotified, boolean isFloatable) {
        super(packageName, appName, isSystem, createTime, hasLauncher, hasNotified, isFloatable);
    }

    /** Categories whose notifications are passed on to the status bar (notice setting 1). */
    public int countPassedCategories() {
        int count = 0;
        List<SmartCategory> categories = getCategoryList();
        if (categories != null) {
            for (SmartCategory category : categories) {
                if (category.getNoticeSetting() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /** All categories of the app. */
    public int countUnsetCategories() {
        List<SmartCategory> categories = getCategoryList();
        return categories == null ? 0 : categories.size();
    }

    public SmartCategory findCategory(String key) {
        List<SmartCategory> categories = getCategoryList();
        if (categories != null && key != null) {
            for (SmartCategory category : categories) {
                if (key.equals(category.getCategoryKey())) {
                    return category;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSettingWithCategories)) return false;
        String packageName = getPackageName();
        String other = ((AppSettingWithCategories) o).getPackageName();
        return packageName == null ? other == null : packageName.equals(other);
    }

    @Override
    public int hashCode() {
        return getPackageName() != null ? getPackageName().hashCode() : 0;
    }
}
