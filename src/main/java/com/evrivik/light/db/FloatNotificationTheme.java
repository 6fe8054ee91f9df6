/*
 * Holds one floating-notification theme: its name, image URLs, text colours and praise state,
 * keyed by a numeric id. FloatNotificationThemeDao fills objects from FLOAT_NOTIFICATION_THEME
 * rows through the full constructor and the setters. A second constructor copies the values out of
 * a FloatNotificationThemeProto. Identity rests on the id alone, because equals and hashCode
 * ignore every other field.
 */
package com.evrivik.light.db;

import com.evrivik.newborn.proto.FloatNotificationThemeProto;

public class FloatNotificationTheme{

    /**
     * This is a primitive long, so an unset id is 0 rather than null, and the DAO's getKey returns
     * a non-null key for any non-null theme.
     */
    private long id;

    // 主题的名称
    private String name;

    // 预览图片的url
    private String previewUrl;

    // 中间背景图片
    private String middleBackgroundUrl;

    // 两侧背景图片
    private String sideBackgroundUrl;

    // 标题颜色
    private String titleColor;

    // 时间戳颜色
    private String timestampColor;

    // 内容颜色
    private String contentColor;

    // 左边按钮的文本颜色
    private String leftBtnTextColor;

    // 右边按钮的文本颜色
    private String rightBtnTextColor;

    // 点赞数量
    private int praiseCount;

    // 是否已经点赞
    private boolean hasPraised;

    /**
     * Leaves every string field null, and FloatNotificationThemeDao.bindValues passes these
     * strings to bindString for NOT NULL columns. Set them all before saving an object built this
     * way.
     */
    public FloatNotificationTheme() {
    }

    public FloatNotificationTheme(long id) {
        this.id = id;
    }

    /**
     * The last parameter, isPraise, is stored in hasPraised. FloatNotificationThemeDao.readEntity
     * passes columns to this constructor by position, so the parameter order must match its column
     * order.
     */
    public FloatNotificationTheme(long id, String name, String previewUrl, String middleBackgroundUrl, String sideBackgroundUrl, String titleColor, String timestampColor, String contentColor, String leftBtnTextColor,
                                  String rightBtnTextColor, int praiseCount, boolean isPraise) {
        this.id = id;
        this.name = name;
        this.previewUrl = previewUrl;
        this.middleBackgroundUrl = middleBackgroundUrl;
        this.sideBackgroundUrl = sideBackgroundUrl;
        this.titleColor = titleColor;
        this.timestampColor = timestampColor;
        this.contentColor = contentColor;
        this.leftBtnTextColor = leftBtnTextColor;
        this.rightBtnTextColor = rightBtnTextColor;
        this.praiseCount = praiseCount;
        this.hasPraised = isPraise;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getMiddleBackgroundUrl() {
        return middleBackgroundUrl;
    }

    public void setMiddleBackgroundUrl(String middleBackgroundUrl) {
        this.middleBackgroundUrl = middleBackgroundUrl;
    }

    public String getSideBackgroundUrl() {
        return sideBackgroundUrl;
    }

    public void setSideBackgroundUrl(String sideBackgroundUrl) {
        this.sideBackgroundUrl = sideBackgroundUrl;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTimestampColor() {
        return timestampColor;
    }

    public void setTimestampColor(String timestampColor) {
        this.timestampColor = timestampColor;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public String getLeftBtnTextColor() {
        return leftBtnTextColor;
    }

    public void setLeftBtnTextColor(String leftBtnTextColor) {
        this.leftBtnTextColor = leftBtnTextColor;
    }

    public String getRightBtnTextColor() {
        return rightBtnTextColor;
    }

    public void setRightBtnTextColor(String rightBtnTextColor) {
        this.rightBtnTextColor = rightBtnTextColor;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean getHasPraised() {
        return hasPraised;
    }

    public void setHasPraised(boolean hasPraised) {
        this.hasPraised = hasPraised;
    }

    /**
     * Copies every field from the proto except the praise flag. That flag starts false here, so a
     * theme built from a proto does not report itself as already praised until setHasPraised is
     * called.
     */
    public FloatNotificationTheme(FloatNotificationThemeProto theme) {
        setName(theme.getName());
        setId(theme.getId());
        setPreviewUrl(theme.getPreviewUrl());
        setMiddleBackgroundUrl(theme.getMiddleBackgroundUrl());
        setSideBackgroundUrl(theme.getSideBackgroundUrl());
        setTitleColor(theme.getTitleColor());
        setTimestampColor(theme.getTimestampColor());
        setContentColor(theme.getContentColor());
        setLeftBtnTextColor(theme.getLeftBtnTextColor());
        setRightBtnTextColor(theme.getRightBtnTextColor());
        setPraiseCount(theme.getPraiseCount());
        setHasPraised(false);
    }

    /**
     * Two themes with the same id are equal even if their names, URLs or colours differ, so a set
     * or map keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FloatNotificationTheme theme = (FloatNotificationTheme) o;
        return id == theme.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        // Lists all twelve fields, and a string field that is null prints as null.
        return "FloatNotificationTheme{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", middleBackgroundUrl='" + middleBackgroundUrl + '\'' +
                ", sideBackgroundUrl='" + sideBackgroundUrl + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", timestampColor='" + timestampColor + '\'' +
                ", contentColor='" + contentColor + '\'' +
                ", leftBtnTextColor='" + leftBtnTextColor + '\'' +
                ", rightBtnTextColor='" + rightBtnTextColor + '\'' +
                ", praiseCount=" + praiseCount +
                ", hasPraised=" + hasPraised +
                '}';
    }
}
