/*
 * Describes a divider row that carries the id of the child view to reveal, and reports view type
 * 2, where text items report 0.
 */
package com.evrivik.light.adapter;

public class AboutDividerItem extends AdapterItem {

    final AboutAdapter adapter;

    private int viewId;

    public AboutDividerItem(AboutAdapter adapter, Action action, int viewId) {
        super(action);
        this.adapter = adapter;
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public int getViewType() {
        return 2;
    }

}
