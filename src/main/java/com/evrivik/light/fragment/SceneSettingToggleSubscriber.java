/*
 * Runs after a toggled scene setting has been saved. On completion it sends a key-value event
 * named after the scene, carrying the new shouldShow value as a string property.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.db.SceneSetting;
import com.evrivik.light.util.Utils;

import java.util.Properties;

class SceneSettingToggleSubscriber extends DefaultSubscriber<Void> {

    final SceneSettingItemClickListener listener;
    final SceneSetting setting;

    SceneSettingToggleSubscriber(SceneSettingItemClickListener listener, SceneSetting setting) {
        this.listener = listener;
        this.setting = setting;
    }

    @Override
    public void onCompleted() {
        final Properties properties = new Properties();
        // Concatenating with an empty string turns the flag into text such as "true" or "false".
        properties.put("shouldShow", "" + setting.getShouldShow());
        Utils.trackKVEvent(listener.fragment.getActivity(), "smart_card_setting_changed_" + setting.getSceneName(), properties);
    }
}
