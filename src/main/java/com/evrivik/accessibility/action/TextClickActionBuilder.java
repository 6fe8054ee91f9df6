package com.evrivik.accessibility.action;

import android.content.Context;

/**
 * Builds the step that clicks the node showing a text.
 */
public class TextClickActionBuilder {
    private final Context context;
    private String matchText;
    private boolean initiallyDone;
    private CompletionCallback callback;

    public TextClickActionBuilder(Context context) {
        this.context = context;
    }

    public TextClickActionBuilder setMatchText(String matchText) {
        this.matchText = matchText;
        return this;
    }

    public TextClickActionBuilder setInitiallyDone(boolean initiallyDone) {
        this.initiallyDone = initiallyDone;
        return this;
    }

    public TextClickActionBuilder setCallback(CompletionCallback callback) {
        this.callback = callback;
        return this;
    }

    public SettingAction build() {
        return new TextClickAction(context, matchText, initiallyDone, callback);
    }
}
