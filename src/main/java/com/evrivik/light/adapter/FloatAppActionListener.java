/*
 * Grid callbacks: an add request, or the removal of an app by package name.
 */
package com.evrivik.light.adapter;

public interface FloatAppActionListener {
    void onAddClick();

    void onRemove(String packageName);
}
