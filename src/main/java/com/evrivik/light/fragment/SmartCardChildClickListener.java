/*
 * Handles a tap on a smart card child row by flipping that group's card between type 0 and type 1.
 * Any other type is left as it is. The adapter is always refreshed and the click is reported as
 * consumed.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.evrivik.light.db.Card;

class SmartCardChildClickListener implements ExpandableListView.OnChildClickListener {

    final SmartCardFragment fragment;

    SmartCardChildClickListener(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The card is looked up by group position only; childPosition plays no part.
        final Card card = fragment.adapter.getCard(groupPosition);
        if (card != null) {
            // Toggle between card type 0 and 1
            switch (card.getCardType()) {
                case 0:
                    card.setCardType(1);
                    break;
                case 1:
                    card.setCardType(0);
                    break;
            }
        }
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
