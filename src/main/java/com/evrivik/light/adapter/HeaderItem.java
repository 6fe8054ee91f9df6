/*
 * List entry of type 0 that only shows the given text.
 */
package com.evrivik.light.adapter;

public class HeaderItem extends ListItemBase {

    public HeaderItem(String text) {
        setType(0);
        setText(text);
    }
}
