/*
 * Row holder for text entries in the about list. createView inflates the title layout and binds
 * both text views. bindItem puts the item's id in the title view and its text in the content view.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class AboutAdapter$TitleViewHolder implements ItemViewBinder {

    @BindView(R.id.tv_about_name)
    TextView mTVTitle;

    @BindView(R.id.tv_about_type_title)
    TextView mTVContent;

    final AboutAdapter adapter;

    AboutAdapter$TitleViewHolder(AboutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = adapter.inflate(R.layout.layout_about_title_item, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        // The cast requires an AboutTextItem; any other item throws ClassCastException.
        AboutTextItem textItem = (AboutTextItem) item;
        mTVTitle.setText(textItem.getId());
        mTVContent.setText(textItem.getText());
    }
}
