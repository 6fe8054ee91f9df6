/*
 * Fills one detail row of a card from a single CardField and sets the row's height, background,
 * text color and click handling. The adapter creates the holder once per inflated row, keeps it as
 * the view's tag, and calls bind again each time the row is reused. For that reason every branch
 * of bind sets the call icon's visibility and listener again. Colors come from the adapter's
 * shared sceneColors table, indexed by the scene number Utils gives for the card's scene name.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.CardField;
import com.evrivik.light.util.DisplayUtils;
import com.evrivik.light.util.Utils;

class SmartCardAdapter$DefaultChildViewHolder {

    @BindView(R.id.rl_bg)
    LinearLayout rlBG;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_call_up)
    ImageView ivCallUp;
    @BindView(R.id.tv_text)
    TextView tvText;

    final SmartCardAdapter adapter;

     SmartCardAdapter$DefaultChildViewHolder(SmartCardAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bind(Context context, CardField cardField, boolean isLastChild, String sceneName) {

        // The last row of a group is 48dp tall, with 8dp of bottom padding and the bottom shadow
        // image; every other row is 40dp, with no padding and the middle image, so the card's
        // shadow closes under its final row. The cast to AbsListView.LayoutParams holds because
        // the row was inflated against the list as its parent.
        if (isLastChild) {
            AbsListView.LayoutParams bgParams = (AbsListView.LayoutParams) rlBG.getLayoutParams();
            bgParams.height = DisplayUtils.dpToPx(context, 48.0F);
            bgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlBG.setLayoutParams(bgParams);
            rlBG.setPadding(0, 0, 0, DisplayUtils.dpToPx(context, 8.0F));
            rlBG.setBackgroundResource(R.drawable.ic_smart_card_shadow_bottom);
        } else {
            AbsListView.LayoutParams bgParams = (AbsListView.LayoutParams) rlBG.getLayoutParams();
            bgParams.height = DisplayUtils.dpToPx(context, 40.0F);
            bgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlBG.setLayoutParams(bgParams);
            rlBG.setPadding(0, 0, 0, 0);
            rlBG.setBackgroundResource(R.drawable.ic_smart_card_shadow_middle);
        }

        // Both strings are trimmed, and the keyword checks below search the trimmed name.
        String textViewName = cardField.getName().trim();
        tvName.setText(textViewName);
        String childText = cardField.getText().trim();
        // The bank scene is tested first, so in that scene a telephone or amount field gets no
        // call icon and no click handling, and only a name containing the bank field word is
        // colored.
        if(context.getString(R.string.card_scene_name_bank).equalsIgnoreCase(sceneName)){
            ivCallUp.setVisibility(View.INVISIBLE);
            // Clearing the listener matters because the holder may have served a telephone row
            // before, and that row's handler would otherwise stay attached.
            ivCallUp.setOnClickListener(null);
            if (textViewName.contains(context.getString(R.string.card_field_name_bank))) {
                SpannableString ss = new SpannableString(childText);
                // The span runs from 0 to the full text length, so the whole value takes the scene
                // color; for the text 1234 it covers indexes 0 to 4.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(SmartCardAdapter.sceneColors[Utils.getCardScene(context,sceneName)]));
                ss.setSpan(colorSpan, 0, childText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvText.setText(ss);
            }else{
                tvText.setText(childText);
            }
            tvText.setOnClickListener(null);
        }else if (textViewName.contains(context.getString(R.string.card_field_name_telephone))) {
            ivCallUp.setVisibility(View.VISIBLE);
            ivCallUp.setOnClickListener(new DefaultChildClickListener(this, context, childText));
            SpannableString ss = new SpannableString(childText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(SmartCardAdapter.sceneColors[Utils.getCardScene(context, sceneName)]));
            ss.setSpan(colorSpan, 0, childText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setText(ss);
            tvText.setOnClickListener(new ChildLinkClickListener(this, context, childText));
        } else if (textViewName.contains(context.getString(R.string.card_field_name_transaction_amount))) {
            ivCallUp.setVisibility(View.INVISIBLE);
            ivCallUp.setOnClickListener(null);
            tvText.setOnClickListener(null);
            SpannableString ss = new SpannableString(childText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(SmartCardAdapter.sceneColors[Utils.getCardScene(context, sceneName)]));
            ss.setSpan(colorSpan, 0, childText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setText(ss);
        } else {
            ivCallUp.setVisibility(View.INVISIBLE);
            ivCallUp.setOnClickListener(null);
            tvText.setText(childText);
            tvText.setClickable(false);
        }
    }
}
