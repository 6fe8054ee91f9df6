/*
 * Subscriber that applies each theme it receives to its view holder. onNext casts every item to
 * FloatNotificationTheme, so an item of any other type throws ClassCastException before anything
 * is applied.
 */
package com.evrivik.light.floatwindow;

import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.async.DefaultSubscriber;

class ThemeSubscriber extends DefaultSubscriber {

    final BaseViewHolder holder;

    ThemeSubscriber(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object themeObject) {
        FloatNotificationTheme theme = (FloatNotificationTheme) themeObject;
        bindTheme(theme);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Also callable directly, outside the stream, to apply a theme without waiting for an
     * emission.
     */
    public void bindTheme(FloatNotificationTheme theme) {
        this.holder.applyTheme(theme);
    }
}
