/*
 * Shows a card's primary fields as a single row with start, end and name texts. Each field is
 * placed by its show index rather than by its position in the list. The adapter uses this holder
 * for row 0 when a card has more than one primary field.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.util.Utils;

import java.util.List;

class SmartCardAdapter$MulitiKeyChildViewHolder {
    @BindView(R.id.rl_bg)
    LinearLayout rlBG;
    @BindView(R.id.tv_body_travel_start)
    TextView tvBodyTravelStart;
    @BindView(R.id.tv_body_travel_end)
    TextView tvBodyTravelEnd;
    @BindView(R.id.tv_body_travel_name)
    TextView tvBodyTravelName;
    @BindView(R.id.tv_body_travel_icon)
    ImageView tvBodyTravelIcon;

    final SmartCardAdapter adapter;

     SmartCardAdapter$MulitiKeyChildViewHolder(SmartCardAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bind(Context context, List<CardField> cardFields, Card card) {
        // The three texts are cleared first because the holder is reused; otherwise a show index
        // missing from the new list would keep the previous card's text.
        tvBodyTravelStart.setText("");
        tvBodyTravelEnd.setText("");
        tvBodyTravelName.setText("");
        // Show index 0 goes to start, 1 to end and 2 to name, and other indexes are skipped; if
        // two fields share an index, the later one wins. The background is recolored on each pass,
        // so an empty list leaves it unchanged.
        for (CardField field : cardFields) {
            if (field.getShowIndex() == 0) {
                tvBodyTravelStart.setText(field.getText());
            } else if (field.getShowIndex() == 1) {
                tvBodyTravelEnd.setText(field.getText());
            } else if (field.getShowIndex() == 2) {
                tvBodyTravelName.setText(field.getText());
            }
            int sceneIndex = Utils.getCardScene(context, card.getSceneName());
            int bgColor = Color.parseColor(SmartCardAdapter.sceneColors[sceneIndex]);
            // mutate keeps the color change on this view's own copy of the drawable; the cast
            // assumes the background is a ColorDrawable.
            ColorDrawable bgDrawable = (ColorDrawable) rlBG.getBackground().mutate();
            bgDrawable.setColor(bgColor);
            rlBG.setBackground(bgDrawable);
        }
    }
}
