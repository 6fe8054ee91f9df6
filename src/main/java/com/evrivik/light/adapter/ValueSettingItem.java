/*
 * Setting item built with no adapter, resources or action, holding an int value and reporting view
 * type 1.
 */
package com.evrivik.light.adapter;

public class ValueSettingItem extends SettingItem {

    private int value;

    protected ValueSettingItem() {
        super(null, 0, 0, null);
    }

    public int getValue() {
        return value;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
