package com.evrivik.light.entity;

/**
 * An app in the floating-notification app grid: whether it floats, and whether the user changed
 * that in this session.
 */
public class FloatAppInfo {

    private String packageName;
    private String name;
    private char firstLetter;
    private boolean floating;
    private boolean floatingModify;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppName(String appName) {
        this.name = appName;
    }

    public char getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(char firstLetter) {
        this.firstLetter = firstLetter;
    }

    public boolean isFloating() {
        return floating;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public void setFloatable(boolean floatable) {
        this.floating = floatable;
    }

    public boolean isFloatingModify() {
        return floatingModify;
    }

    public void setFloatingModify(boolean floatingModify) {
        this.floatingModify = floatingModify;
    }
}
