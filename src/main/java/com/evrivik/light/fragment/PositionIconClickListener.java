/*
 * Handles taps on the three float notification position icons. Each tap sets the fragment's
 * positionType, checks the matching radio button, saves through savePosition with the current
 * theme id, and logs the chosen position.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

import java.util.Properties;

/**
 * switch positions of float notification by clicking the position icons
 */

class PositionIconClickListener implements View.OnClickListener {
    final FloatStyleSettingFragment fragment;

    PositionIconClickListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final DataManager manager = DataManager.getInstance(fragment.getActivity());
        // type holds only the logged value. An unmatched view id leaves it 0, so position 0 is
        // logged even though nothing was saved.
        int type = 0;
        // reAdd is true only when the position actually changes
        final int themeId = manager.getFloatNotificationThemeId();
        boolean reAdd;
        switch (v.getId()) {
            case R.id.iv_setting_float_position_top:
                // The comparison runs before positionType is overwritten. Tapping top while the
                // value is already 0 gives reAdd false; tapping it while the value is 2 gives
                // true.
                reAdd = fragment.positionType != 0;
                fragment.positionType = 0;
                // Checking the button keeps the radio group in step with the icon. If the group
                // has a checked-change listener and the check actually changes, that listener
                // fires as well and finds positionType already set.
                fragment.mRadioTop.setChecked(true);
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 0;
                break;

            case R.id.iv_setting_float_position_center:
                reAdd = fragment.positionType != 1;
                fragment.positionType = 1;
                fragment.mRadioCenter.setChecked(true);
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 1;
                break;

            case R.id.iv_setting_float_position_bottom:
                reAdd = fragment.positionType != 2;
                fragment.positionType = 2;
                fragment.mRadioBottom.setChecked(true);
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 2;
                break;

            default:
                break;
        }

        Properties properties = new Properties();
        properties.setProperty("position", String.valueOf(type));
        Utils.trackKVEvent(fragment.getActivity(), "click_float_notification_position", properties);
    }
}
