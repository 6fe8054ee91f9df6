/*
 * Rx action that sets the smart card guide hint's visibility from the loaded card list. With no
 * cards it shows the hint container, shows the inner guide card only when DataManager says it
 * should, and resets the position listener to 0. With any cards it hides the whole container, and
 * the inner card's state is left untouched.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.Card;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Action1;

class GuideHintAction implements Action1 {

    final SmartCardFragment fragment;

    GuideHintAction(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object o) {
        updateGuideHint((List<Card>) o);
    }

    public void updateGuideHint(List<Card> list) {
        if (Utils.isListEmpty(list)) {
            fragment.mLLSmartCardGuideHint.setVisibility(View.VISIBLE);
            final boolean shouldShowGuideHint = DataManager.getInstance(fragment.getActivity()).shouldShowSmartCardGuideItem();
            fragment.mCVSmartCardGuideHint.setVisibility(shouldShowGuideHint ? View.VISIBLE : View.GONE);
            if (fragment.listener != null) {
                fragment.listener.setPosition(0);
            }
        } else {
            fragment.mLLSmartCardGuideHint.setVisibility(View.GONE);
        }
    }
}
