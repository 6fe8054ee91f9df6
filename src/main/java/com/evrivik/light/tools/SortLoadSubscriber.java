/*
 * Ends Sorter.loadFromRaw. On success it marks the categories as loaded in DataManager, so the
 * next Sorter init reads the database, then posts FlagEvent(true) and sorts. On error it posts
 * FlagEvent(false).
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.FlagEvent;
import com.evrivik.light.cache.DataManager;

class SortLoadSubscriber extends DefaultSubscriber<Void> {

    final Sorter sorter;
    final Context context;

    SortLoadSubscriber(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    void onNext(Void v) {
    }

    @Override
    public
    void onError(Throwable e) {
        // The loaded mark stays unset, so a later init tries the raw resource again.
        super.onError(e);
        EventBus.getInstance().post(new FlagEvent(false));
    }

    @Override
    public
    void onCompleted() {
        DataManager.getInstance(context).markCategoriesLoaded();
        EventBus.getInstance().post(new FlagEvent(true));
        sorter.sortCategories();
    }
}
