/*
 * Shows a card's only primary field as a name and text pair on the card's scene color. The adapter
 * picks this holder for child row 0 when the card has exactly one primary field, and it reuses the
 * holder through the view's tag.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.util.Utils;

class SmartCardAdapter$SingleKeyChildViewHolder {
    @BindView(R.id.rl_bg)
    LinearLayout rlBG;
    @BindView(R.id.tv_body_name)
    TextView tvBodyName;
    @BindView(R.id.tv_body_text)
    TextView tvBodyText;

    final SmartCardAdapter adapter;

     SmartCardAdapter$SingleKeyChildViewHolder(SmartCardAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bind(Context context, CardField cardField, Card card) {
        tvBodyName.setText(cardField.getName());
        //numeric values in scene code 0 get the yuan unit appended
        if(Utils.getCardSceneCode(context,card.getSceneName()) == 0 && Utils.isNumeric(cardField.getText())){
            tvBodyText.setText(cardField.getText() + context.getString(R.string.unit_yuan));
        }else{
            tvBodyText.setText(cardField.getText());
        }
        // Unlike the title row, this row's color is applied with setBackgroundColor, which
        // replaces whatever background the layout had.
        int sceneIndex = Utils.getCardScene(context, card.getSceneName());
        int bgColor = Color.parseColor(SmartCardAdapter.sceneColors[sceneIndex]);
        rlBG.setBackgroundColor(bgColor);
    }
}
