/*
 * Rx action that hides the smart-card guide layout whenever a card is emitted. The card itself is
 * not read.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.db.Card;

import rx.functions.Action1;

class SmartCardHideGuideAction implements Action1 {
    final SmartCardFragment fragment;

    SmartCardHideGuideAction(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void call(Object o) {
        Card card = (Card) o;
        hideGuide(card);
    }

    public void hideGuide(Card card) {
        // mLLSmartCardGuideHint must still be bound, since unbind sets it to null.
        fragment.mLLSmartCardGuideHint.setVisibility(View.GONE);
    }
}
