package com.evrivik.accessibility.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Opens a settings page, by component or by intent action. The step is complete once a window of
 * the page's package shows (any window when the package is not known).
 */
class ActivityLaunchAction extends SettingAction {
    private final Intent intent;
    private final String packageName;

    ActivityLaunchAction(Context context, Intent intent) {
        super(context);
        this.intent = intent;
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(context.getPackageManager());
        }
        this.packageName = component != null ? component.getPackageName() : null;
    }

    @Override
    public boolean execute() {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean perform(AccessibilityNodeInfo root) {
        if (packageName != null && (root == null
                || !TextUtils.equals(packageName, root.getPackageName()))) {
            return false;
        }
        return complete();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }
}
