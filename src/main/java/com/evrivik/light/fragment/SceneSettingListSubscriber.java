/*
 * Receives the loaded scene settings and adds one extra entry labelled from a string resource. It
 * then swaps all of them into the fragment's sceneSettings list and refreshes the adapter.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.db.SceneSetting;

import java.util.List;

class SceneSettingListSubscriber extends DefaultSubscriber {

    final SmartCardSettingFragment fragment;

    SceneSettingListSubscriber(SmartCardSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        onSettingsLoaded((List<SceneSetting>) o);
    }

    public void onSettingsLoaded(List<SceneSetting> list) {
        // Append a placeholder item after the loaded scene settings
        list.add(new SceneSetting(null,
                fragment.getActivity().getString(R.string.smart_card_setting_gv_item_chinese_name_to_be_expected),
                0L, 0L, false));

        // The incoming list is modified above, so it must be mutable. clear and addAll keep the
        // same list object the fragment holds instead of replacing it.
        fragment.sceneSettings.clear();
        fragment.sceneSettings.addAll(list);

        fragment.adapter.notifyDataSetChanged();
    }
}
