/*
 * Scene loader for the notification type, backed by the notification_scene raw resource.
 */
package com.evrivik.light.scene;

import android.content.Context;

import com.evrivik.light.R;
import com.evrivik.light.entity.NotificationPayload;

public class NotificationSceneLoader extends BaseSceneLoader<NotificationPayload> {

    protected NotificationSceneLoader(Context context) {
        super(context);
    }

    /**
     * Bundled version 1: a stored version below 1, such as 0, makes the cache be dropped and the
     * bundled scenes reloaded.
     */
    @Override
    long getVersion() {
        return 1L;
    }

    @Override
    int getRawResId() {
        return R.raw.notification_scene;
    }

    @Override
    String getSceneType() {
        return "notification";
    }
}
