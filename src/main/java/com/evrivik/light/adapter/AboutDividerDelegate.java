/*
 * Builds the divider row of the about list: createView inflates the layout and keeps it, and
 * bindItem shows one of its children, picked by the item's view id, in a disabled state.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrivik.light.R;

class AboutDividerDelegate implements ItemViewBinder {

    final AboutAdapter adapter;

    private AboutDividerItem item;

    private View view;

    AboutDividerDelegate(AboutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(ViewGroup parent) {
        view = adapter.inflate(R.layout.layout_about_divider_item, parent, false);
        return view;
    }

    @Override
    public void bindItem(AdapterItem _item) {
        // Relies on createView having run on this delegate first, and any item that is not a
        // divider item fails this cast.
        item = (AboutDividerItem) _item;
        View avatar = view.findViewById(item.getViewId());
        avatar.setVisibility(View.VISIBLE);
        avatar.setEnabled(false);
    }
}
