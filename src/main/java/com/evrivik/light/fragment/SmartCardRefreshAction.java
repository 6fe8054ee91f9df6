/*
 * Runs after a card has been removed. It updates the guide-hint visibility from whether any cards
 * remain, then records a tracking event for the removed card. The card passed to the constructor
 * is the only source for the event's properties.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.Card;
import com.evrivik.light.util.Utils;

import java.util.Properties;

import rx.functions.Action1;

class SmartCardRefreshAction implements Action1 {
    final SmartCardFragment fragment;
    final Card card;

    SmartCardRefreshAction(SmartCardFragment fragment, final Card card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override public void call(Object o) {
        Void v = (Void) o;
        onCardRemoved(v);
    }

    public void onCardRemoved(Void v) {
        // With no cards left, the outer guide layout is shown and the inner guide card appears
        // only if DataManager says it should. With any card remaining, the whole guide layout is
        // hidden.
        if (Utils.isListEmpty(fragment.cards)) {
            fragment.mLLSmartCardGuideHint.setVisibility(View.VISIBLE);
            boolean show = DataManager.getInstance(fragment.getActivity()).shouldShowSmartCardGuideItem();
            fragment.mCVSmartCardGuideHint.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            fragment.mLLSmartCardGuideHint.setVisibility(View.GONE);
        }

        // 埋点删除卡片事件
        Properties properties = new Properties();
        // The removed card's title and target become the event properties. The event name ends
        // with the card's scene name, so each scene is tracked under its own key.
        properties.put("title", card.getTitle());
        properties.put("target", card.getTarget());
        Utils.trackKVEvent(fragment.getActivity(), "smart_card_removed_" + card.getSceneName(), properties);
    }
}
