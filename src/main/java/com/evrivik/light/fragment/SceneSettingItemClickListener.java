/*
 * Toggles a scene setting's shouldShow flag when its grid item is tapped and refreshes the adapter
 * immediately. It then saves the setting through DataManager, and SceneSettingToggleSubscriber
 * observes the save on the main thread.
 */
package com.evrivik.light.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SceneSetting;

import rx.android.schedulers.AndroidSchedulers;

class SceneSettingItemClickListener implements AdapterView.OnItemClickListener {

    final SmartCardSettingFragment fragment;

    SceneSettingItemClickListener(SmartCardSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final SceneSetting setting = fragment.sceneSettings.get(position);
        if (setting != null && !TextUtils.isEmpty(setting.getSceneName())) {
            setting.setShouldShow(!setting.getShouldShow());
            // The display is updated before the save finishes, so it shows the new value even
            // while the save is still pending or if it fails.
            fragment.adapter.notifyDataSetChanged();
            DataManager.getInstance(fragment.getActivity()).saveSceneSetting(setting)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SceneSettingToggleSubscriber(this, setting));
        }
    }
}
