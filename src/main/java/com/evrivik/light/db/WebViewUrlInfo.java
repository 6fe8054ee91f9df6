/*
 * Plain holder for one stored record: a long id, a package name and a text content.
 * WebViewUrlInfoDao fills it through the three-argument constructor or the setters and reads it
 * back through the getters.
 */
package com.evrivik.light.db;

public class WebViewUrlInfo {

    private long id;

    private String packageName;

    private String content;

    public WebViewUrlInfo() {
    }

    public WebViewUrlInfo(long id) {
        this.id = id;
    }

    public WebViewUrlInfo(long id, String packageName, String content) {
        this.id = id;
        this.packageName = packageName;
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
