/*
 * List adapter for the about screen with three row kinds: text, disclosure and divider. Each new
 * or add method builds an item tied to this adapter and appends it with addItem. createViewBinder
 * maps a view type number to the matching holder: 0 is text, 1 is disclosure and 2 is divider.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;

public class AboutAdapter extends ItemAdapterBase {

    private static final int VIEW_TYPE__TEXT = 0;
    private static final int VIEW_TYPE__DISCLOSURE = 1;
    private static final int VIEW_TYPE__DIVIDER = 2;

    public AboutAdapter(Context context) {
        // Passes 3 to the base class, which equals the number of view type constants declared
        // above.
        super(LayoutInflater.from(context), 3);
    }

    @Override
    protected ItemViewBinder createViewBinder(int viewType) {
        ItemViewBinder viewBinder = null;
        switch (viewType) {
            case VIEW_TYPE__TEXT:
                viewBinder = new AboutAdapter$TitleViewHolder(this);
                break;
            case VIEW_TYPE__DISCLOSURE:
                viewBinder = new AboutAdapter$DisClosureViewHolder(this);
                break;
            case VIEW_TYPE__DIVIDER:
                viewBinder = new AboutDividerDelegate(this);
                break;
            // An unknown view type makes this method return null.
            default:
                break;
        }
        return viewBinder;
    }

    /**
     * The item is returned after it is appended, so callers can keep a reference to it.
     */
    public AboutTextItem newTextItem(int keyId, String content, Action action) {
        AboutTextItem textItem = new AboutTextItem(this, keyId, content, action);
        addItem(textItem);
        return textItem;
    }

    public AboutItem newDisclosureItem(int titleRes, int itemIconRes, Action action) {
        AboutItem disclosureItem = new AboutItem(this, titleRes, itemIconRes, action);
        addItem(disclosureItem);
        return disclosureItem;
    }


    /**
     * Unlike the other two add methods, this returns nothing; the divider is only appended.
     */
    public void addDividerItem(Action action, int newVersionStatus) {
        AboutDividerItem dividerItem = new AboutDividerItem(this, action, newVersionStatus);
        addItem(dividerItem);
    }
}
