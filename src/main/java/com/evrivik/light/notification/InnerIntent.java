package com.evrivik.light.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parts of a notification's content intent that a stored record keeps as JSON, so the target
 * can be opened again after the PendingIntent itself is gone.
 */
public class InnerIntent {
    String action;
    String data;
    String type;
    String packageName;
    String className;
    List<String> categories;
    int flags;
    /** Extras whose values are strings, numbers or booleans, kept as strings. */
    Map<String, String> extras;

    /**
     * Returns null when the intent behind the PendingIntent can't be read.
     */
    public static InnerIntent buildFromPendingIntent(PendingIntent pendingIntent) {
        Intent intent = PendingIntentUtil.getIntent(pendingIntent);
        if (intent == null) {
            return null;
        }
        InnerIntent inner = new InnerIntent();
        inner.action = intent.getAction();
        inner.data = intent.getDataString();
        inner.type = intent.getType();
        ComponentName component = intent.getComponent();
        if (component != null) {
            inner.packageName = component.getPackageName();
            inner.className = component.getClassName();
        } else {
            inner.packageName = intent.getPackage();
        }
        if (intent.getCategories() != null) {
            inner.categories = new ArrayList<>(intent.getCategories());
        }
        inner.flags = intent.getFlags();
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                inner.extras = new HashMap<>();
                for (String k : bundle.keySet()) {
                    Object v = bundle.get(k);
                    if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean) {
                        inner.extras.put(k, String.valueOf(v));
                    }
                }
            }
        } catch (Exception e) {
            // extras of another app's classes can't be unparcelled here
        }
        return inner;
    }

    public static InnerIntent fromJsonString(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, InnerIntent.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public ComponentName getComponent() {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) {
            return null;
        }
        return new ComponentName(packageName, className);
    }

    public Intent toIntent() {
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(data)) {
            intent.setDataAndType(Uri.parse(data), type);
        } else if (!TextUtils.isEmpty(type)) {
            intent.setType(type);
        }
        ComponentName component = getComponent();
        if (component != null) {
            intent.setComponent(component);
        } else if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        if (categories != null) {
            for (String category : categories) {
                intent.addCategory(category);
            }
        }
        intent.setFlags(flags);
        if (extras != null) {
            for (Map.Entry<String, String> e : extras.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        return intent;
    }
}
