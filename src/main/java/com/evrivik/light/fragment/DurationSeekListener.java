/*
 * Seek bar listener that turns each progress change into a float notification duration, saves it
 * through DataManager and writes it into the fragment's duration label.
 */
package com.evrivik.light.fragment;

import android.widget.SeekBar;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

/**
 * adjust duration the float notification lasts
 */

class DurationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FloatStyleSettingFragment fragment;

    DurationSeekListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Utils.interpolate gets the bounds 2 and 30 and the raw progress. fromUser is not
        // checked, so a setProgress call from code also saves a value.
        final int duration = Utils.interpolate(2, 30, progress);
        DataManager.getInstance(fragment.getActivity()).setFloatNotificationDuration(duration);
        fragment.mTVDuration.setText(fragment.getString(R.string.float_notification_duration, String.valueOf(duration)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
