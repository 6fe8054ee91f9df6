package com.evrivik.light.entity;

/**
 * The "tag" of a category rule, read by Gson: the category key and name, the package it belongs to
 * (label) and its notice setting (status).
 */
public class StatusEntry {

    private String key;
    private String name;
    private String label;
    private int status;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
