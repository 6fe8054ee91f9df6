/*
 * Describes one notification category of an app: a package name, a category key and display name,
 * a notice setting, a user-edited flag and a weight used for ordering. parse builds one from a
 * StatusEntry, and defaultCategory builds the fallback for an app from string resources. Both
 * factories set categoryId from hashCode, which mixes packageName and categoryKey. Equality
 * follows the same pair, so the id and the identity stay tied to package and key.
 */
package com.evrivik.light.db;

import android.content.Context;

import com.evrivik.light.R;
import com.evrivik.light.entity.StatusEntry;

public class SmartCategory {

    /** not-null; 内部ID */
    private long categoryId;

    /** not-null; 应用包名 */
    private String packageName;

    /** not-null; 条目key */
    private String categoryKey;

    /** not-null; 条目名称 */
    private String categoryName;

    /**
     * Copied from the entry's status by parse and set to 0 by defaultCategory; stored unchanged in
     * NOTICE_SETTING.
     */
    private int noticeSetting;

    /**
     * 用户是否编辑了
     */
    private boolean isUserEdit;

    /**
     * 分类的权重
     * 权重越大分类的优种级越高
     */
    private int weight;

    public SmartCategory() {
    }

    public SmartCategory(long categoryId) {
        this.categoryId = categoryId;
    }

    public SmartCategory(long categoryId, String packageName, String categoryKey, String categoryName, int noticeSetting, boolean isUserEdit, int weight) {
        this.categoryId = categoryId;
        this.packageName = packageName;
        this.categoryKey = categoryKey;
        this.categoryName = categoryName;
        this.noticeSetting = noticeSetting;
        this.isUserEdit = isUserEdit;
        this.weight = weight;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getNoticeSetting() {
        return noticeSetting;
    }

    public void setNoticeSetting(int noticeSetting) {
        this.noticeSetting = noticeSetting;
    }

    public boolean getIsUserEdit() {
        return isUserEdit;
    }

    public void setIsUserEdit(boolean isUserEdit) {
        this.isUserEdit = isUserEdit;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Key and package name must be set before hashCode is called, or it throws
     * NullPointerException. The int hash is widened to a long id, so ids can be negative. For
     * example, package "a" (hash 97) and key "b" (hash 98) give 97 * 31 + 98 = 3105. The package
     * name comes from the entry's label, and weight stays at its default of 0.
     */
    public static SmartCategory parse(StatusEntry item) {
        SmartCategory category = new SmartCategory();
        category.setCategoryKey(item.getKey());
        category.setCategoryName(item.getName());
        category.setIsUserEdit(false);
        category.setNoticeSetting(item.getStatus());
        category.setPackageName(item.getLabel());
        category.setCategoryId(category.hashCode());
        return category;
    }

    /**
     * 默认category
     */
    public static SmartCategory defaultCategory(Context context, String packageName) {
        SmartCategory category = new SmartCategory();
        category.setPackageName(packageName);
        category.setIsUserEdit(false);
        category.setNoticeSetting(0);
        category.setCategoryKey(context.getResources().getString(R.string.unknown_category_key));
        category.setCategoryName(context.getResources().getString(R.string.unknown_category_name));
        category.setCategoryId(category.hashCode());
        category.setWeight(Integer.MIN_VALUE);
        return category;
    }

    /**
     * Only packageName and categoryKey take part, the same pair hashCode and the factory ids use.
     * A null in either field throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SmartCategory that = (SmartCategory) o;

        if (!packageName.equals(that.packageName)) return false;
        return categoryKey.equals(that.categoryKey);

    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        result = 31 * result + categoryKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SmartCategory{" +
                "categoryId=" + categoryId +
                ", packageName='" + packageName + '\'' +
                ", categoryKey='" + categoryKey + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", noticeSetting=" + noticeSetting +
                ", isUserEdit=" + isUserEdit +
                '}';
    }
}
