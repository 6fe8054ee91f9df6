package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.async.AsyncHelper;

import java.util.List;

/**
 * Reads the bundled scene settings line by line, parses them and saves each setting through
 * DataManager.
 */
public class SceneSettingInitializer {

    public void initialize(Context context) {
        rx.Observable<List<String>> source = AsyncHelper.toAsync(new SceneSettingReader(this, context)).call();
        source.a(new NonEmptyListFilter(this))
                .b(new StringListToObservable(this))
                .a(new NonCommentLineFilter(this))
                .c(new SceneSettingParser(this))
                .a(new NonNullSettingFunc(this))
                .b(new SceneSettingSaveFunc(this, context))
                .b(new InitCompletedSubscriber(this));
    }
}
