/*
 * Row holder for disclosure entries in the about list. createView inflates the row layout through
 * the adapter and binds the annotated views. bindItem then fills in the title from an AboutItem,
 * and the icon when one is set.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class AboutAdapter$DisClosureViewHolder implements ItemViewBinder {

    @BindView(R.id.tv_about_name)
    TextView mTVTitle;

    @BindView(R.id.iv_about_type_icon)
    ImageView mIVAboutTypeIcon;

    final AboutAdapter adapter;

    AboutAdapter$DisClosureViewHolder(AboutAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Binding must happen here, before bindItem is called, or the view fields stay null.
     */
    @Override
    public View createView(ViewGroup parent) {
        View view = adapter.inflate(R.layout.layout_about_disclosure_item, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        // The cast requires an AboutItem; any other item type throws ClassCastException.
        AboutItem disClosureItem = (AboutItem) item;
        mTVTitle.setText(disClosureItem.getTitleRes());

        // The icon comes from getDescRes, and 0 means no icon, so the image keeps whatever it
        // already shows.
        int itemIcon = disClosureItem.getDescRes();
        if (itemIcon != 0) {
            mIVAboutTypeIcon.setImageResource(itemIcon);
        }
    }
}
