/*
 * Shows the title row of one card: its received time, its title, its scene icon and color, and a
 * remove button. getGroupView binds it for every group that is not a header and passes the group
 * position, which the remove handler keeps.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.Card;
import com.evrivik.light.util.Utils;

import java.util.Date;

class SmartCardAdapter$GroupViewHolder {
    @BindView(R.id.rl_bg)
    LinearLayout rlBG;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_remove_this_item)
    ImageView ivRemoveThisItem;

    final SmartCardAdapter adapter;

     SmartCardAdapter$GroupViewHolder(SmartCardAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * The item must be a CardListItem. The time is the card's received time read as epoch
     * milliseconds and formatted with the adapter's shared dateFormat.
     */
    public void bind(Context context, ListItemBase item, int groupPosition) {
        Card card = ((CardListItem) item).getCardData().getCard();
        String time = adapter.dateFormat.format(new Date(card.getTimeReceived()));
        tvTime.setText(time);
        tvTitle.setText(card.getTitle());
        int sceneIndex = Utils.getCardScene(context, card.getSceneName());
        int bgColor = Color.parseColor(SmartCardAdapter.sceneColors[sceneIndex]);
        // mutate gives this view its own copy of the background, so recoloring it does not change
        // other rows that share the same drawable. The cast assumes the layout's background is a
        // GradientDrawable.
        GradientDrawable bgDrawable = (GradientDrawable) rlBG.getBackground().mutate();
        bgDrawable.setColor(bgColor);
        rlBG.setBackground(bgDrawable);
        ivTitle.setImageResource(SmartCardAdapter.sceneIcons[sceneIndex]);
        ivRemoveThisItem.setOnClickListener(new GroupRemoveClickListener(this, groupPosition));
    }
}
