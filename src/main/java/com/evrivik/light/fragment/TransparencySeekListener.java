/*
 * Seek bar listener that turns each progress change into a float notification alpha, saves it
 * through DataManager and shows it in the fragment's transparency label.
 */
package com.evrivik.light.fragment;

import android.widget.SeekBar;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

/**
 * adjust the transparency of float notification
 */

class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    final FloatStyleSettingFragment fragment;

    TransparencySeekListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Utils.interpolate gets the bounds 20 and 100 and the raw progress. fromUser is not
        // checked, so a setProgress call from code also saves a value.
        final int alpha = Utils.interpolate(20, 100, progress);
        DataManager.getInstance(fragment.getActivity()).setFloatNotificationAlpha(alpha);
        fragment.mTVTransparency.setText(fragment.getString(R.string.float_notification_transparency, String.valueOf(alpha)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
