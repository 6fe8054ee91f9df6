package com.evrivik.accessibility.action;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the step that opens a settings page: a package and class, or an intent action.
 */
public class ActivityLaunchBuilder {
    private final Context context;
    private String packageName;
    private String className;
    private String action;

    public ActivityLaunchBuilder(Context context) {
        this.context = context;
    }

    public ActivityLaunchBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ActivityLaunchBuilder setClassName(String className) {
        this.className = className;
        return this;
    }

    public ActivityLaunchBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public SettingAction build() {
        Intent intent = new Intent();
        if (action != null) {
            intent.setAction(action);
        }
        if (packageName != null && className != null) {
            intent.setClassName(packageName, className);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new ActivityLaunchAction(context, intent);
    }
}
