/*
 * RxJava predicate that lets a text line through only when it is non-empty and does not start with
 * '#'.
 */
package com.evrivik.light.tools;

import android.text.TextUtils;

import rx.functions.Func1;

class NonCommentLineFilter implements Func1<String, Boolean> {

    final SceneSettingInitializer host;

    NonCommentLineFilter(SceneSettingInitializer host) {
        this.host = host;
    }

    @Override
    public Boolean call(String line) {
        return isValidLine(line);
    }

    public Boolean isValidLine(String line) {
        // TextUtils.isEmpty treats null and "" alike, so a null line is rejected before startsWith
        // is ever called.
        return !TextUtils.isEmpty(line) && !line.startsWith("#");
    }

}
