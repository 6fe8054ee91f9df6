package com.evrivik.accessibility.action;

import android.content.Context;

/**
 * Builds the step that sets the switch in the row of a text to the expected state. The switch is
 * the node with the sibling view id, else the checkable node of the switch class.
 */
public class SwitchActionBuilder {
    private final Context context;
    private String matchText;
    private String siblingText;
    private String switchClassName;
    private boolean expectedChecked;
    private boolean initiallyDone;
    private CompletionCallback callback;

    public SwitchActionBuilder(Context context) {
        this.context = context;
    }

    public SwitchActionBuilder setMatchText(String matchText) {
        this.matchText = matchText;
        return this;
    }

    /** The view id, as "package:id/name", of the switch beside the text. */
    public SwitchActionBuilder setSiblingText(String siblingText) {
        this.siblingText = siblingText;
        return this;
    }

    public SwitchActionBuilder setSwitchClassName(String switchClassName) {
        this.switchClassName = switchClassName;
        return this;
    }

    public SwitchActionBuilder setExpectedChecked(boolean expectedChecked) {
        this.expectedChecked = expectedChecked;
        return this;
    }

    public SwitchActionBuilder setInitiallyDone(boolean initiallyDone) {
        this.initiallyDone = initiallyDone;
        return this;
    }

    public SwitchActionBuilder setCallback(CompletionCallback callback) {
        this.callback = callback;
        return this;
    }

    public SettingAction build() {
        return new CheckableAction(context, matchText, siblingText, switchClassName,
                expectedChecked, initiallyDone, callback);
    }
}
