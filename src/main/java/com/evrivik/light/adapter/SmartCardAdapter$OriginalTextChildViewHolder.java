/*
 * Shows the full source text of a free-type card in one text view. bind casts its argument to
 * EditableCardField and displays its value; the adapter passes a field built for this purpose.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.CardField;

class SmartCardAdapter$OriginalTextChildViewHolder {
    @BindView(R.id.tv_original_text)
    TextView tvOriginalText;

    final SmartCardAdapter adapter;

     SmartCardAdapter$OriginalTextChildViewHolder(SmartCardAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bind(CardField cardField) {
        String originalText = ((EditableCardField) cardField).getValue();
        tvOriginalText.setText(originalText);
    }
}
