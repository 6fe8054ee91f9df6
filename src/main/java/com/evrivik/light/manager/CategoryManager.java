package com.evrivik.light.manager;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;

import rx.Observable;

/**
 * Saves the notice setting of an app's notification category.
 */
public class CategoryManager {

    private static volatile CategoryManager instance;
    private final Context context;

    private CategoryManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CategoryManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CategoryManager.class) {
                if (instance == null) {
                    instance = new CategoryManager(context);
                }
            }
        }
        return instance;
    }

    public Observable<Void> updateCategory(SmartCategory category) {
        return DataManager.getInstance(context).saveCategory(category);
    }
}
