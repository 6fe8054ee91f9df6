/*
 * Rx subscriber for one FAQ detail. onNext casts the value to FaqDetail and passes it to
 * onDetailLoaded.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.newborn.proto.FaqDetail;

class FAQDetailSubscriber extends DefaultSubscriber {

    final FAQDetailFragment fragment;

    FAQDetailSubscriber(FAQDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        // A value of any other type throws ClassCastException.
        onDetailLoaded((FaqDetail) object);
    }

    public void onDetailLoaded(FaqDetail detail) { }

    @Override
    public void onError(Throwable e) { }
}
