/*
 * Loads the bundled scene settings into storage in one chain. The reader's lines pass through
 * NonEmptyListFilter, StringListToObservable, NonCommentLineFilter and SceneSettingParser, null
 * results are dropped, and each remaining setting is saved through SceneSettingSaveFunc.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.async.AsyncHelper;

import java.util.List;

public class SceneSettingInitializer {

    public void initialize(Context context) {
        rx.Observable<List<String>> source = AsyncHelper.toAsync(new SceneSettingReader(this, context)).call();
        source.filter(new NonEmptyListFilter(this))
                .flatMap(new StringListToObservable(this))
                .filter(new NonCommentLineFilter(this))
                .map(new SceneSettingParser(this))
                .filter(new NonNullSettingFunc(this))
                .flatMap(new SceneSettingSaveFunc(this, context))
                .subscribe(new InitCompletedSubscriber(this));
    }
}
