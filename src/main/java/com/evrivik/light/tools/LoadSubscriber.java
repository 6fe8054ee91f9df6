/*
 * Ends the database load in Sorter.loadFromDatabase. If no category was built it falls back to the
 * bundled raw rules; otherwise it sorts them.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.async.DefaultSubscriber;

class LoadSubscriber extends DefaultSubscriber<Category> {


    final Sorter sorter;
    final Context context;

    LoadSubscriber(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    void onCompleted() {
        if (sorter.categoriesByPackage.isEmpty()) {
            sorter.loadFromRaw(context);
        } else {
            sorter.sortCategories();
        }
    }


    @Override
    public
    void onError(Throwable e) {
        // After an error, categories already built stay unsorted; the raw fallback runs only when
        // none were built.
        super.onError(e);
        if (sorter.categoriesByPackage.isEmpty()) {
            sorter.loadFromRaw(context);
        }
    }
}
