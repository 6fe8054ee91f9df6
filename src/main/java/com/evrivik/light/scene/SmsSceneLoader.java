/*
 * Scene loader for the sms type, backed by the sms_scene raw resource.
 */
package com.evrivik.light.scene;

import android.content.Context;

import com.evrivik.light.R;
import com.evrivik.light.entity.SmsEntity;

public class SmsSceneLoader extends BaseSceneLoader<SmsEntity> implements SceneLoader {

    protected SmsSceneLoader(Context context) {
        super(context);
    }

    /**
     * Bundled version 1 is compared with the stored sms version to decide whether the cache is
     * dropped.
     */
    @Override
    long getVersion() {
        return 1L;
    }

    @Override
    int getRawResId() {
        return R.raw.sms_scene;
    }

    @Override
    String getSceneType() {
        return "sms";
    }
}
