/*
 * Holds the title view of a section header row, bound once when the header layout is inflated.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class ManagerAdapter$SectionViewHolder {
    @BindView(R.id.tv_manager_group_item_title)
    TextView sectionTitle;

    ManagerAdapter$SectionViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
