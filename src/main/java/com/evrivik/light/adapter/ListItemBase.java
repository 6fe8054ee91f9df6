/*
 * Base for list entries: a type code, set to 0 by HeaderItem and to 1 by CardListItem, plus the
 * display text.
 */
package com.evrivik.light.adapter;

public class ListItemBase {

    // 视图类型
    public int type;

    // 要显示的文本
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
