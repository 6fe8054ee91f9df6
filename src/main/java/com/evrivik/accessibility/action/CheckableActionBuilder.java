package com.evrivik.accessibility.action;

import android.content.Context;

/**
 * Builds the step that sets the checkable node in the row of a text (a check box, or the node
 * with the sibling view id) to the expected state.
 */
public class CheckableActionBuilder {
    private final Context context;
    private String matchText;
    private String siblingText;
    private boolean expectedChecked;
    private boolean initiallyDone;
    private CompletionCallback callback;

    public CheckableActionBuilder(Context context) {
        this.context = context;
    }

    public CheckableActionBuilder setMatchText(String matchText) {
        this.matchText = matchText;
        return this;
    }

    /** The view id, as "package:id/name", of the check box beside the text. */
    public CheckableActionBuilder setSiblingText(String siblingText) {
        this.siblingText = siblingText;
        return this;
    }

    public CheckableActionBuilder setExpectedChecked(boolean expectedChecked) {
        this.expectedChecked = expectedChecked;
        return this;
    }

    public CheckableActionBuilder setInitiallyDone(boolean initiallyDone) {
        this.initiallyDone = initiallyDone;
        return this;
    }

    public CheckableActionBuilder setCallback(CompletionCallback callback) {
        this.callback = callback;
        return this;
    }

    public SettingAction build() {
        return new CheckableAction(context, matchText, siblingText, null, expectedChecked,
                initiallyDone, callback);
    }
}
