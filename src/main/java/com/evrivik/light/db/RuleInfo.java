package com.evrivik.light.db;

/**
 * Entity mapped to table "RULE_INFO": the category rule of one package, as JSON (stored encrypted
 * and Base64-encoded).
 */
public class RuleInfo {

    private Long id;
    private String packageName;
    private String content;

    public RuleInfo() {
    }

    public RuleInfo(Long id, String packageName, String content) {
        this.id = id;
        this.packageName = packageName;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
