package com.evrivik.light.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.ah;
import android.support.v4.app.at;

import com.evrivik.light.fragment.GuideFragment;

/**
 * 引导页的适配器
 */
class GuidePagerAdapter extends at {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity, ah fm) {
        super(fm);

        this.activity = activity;
    }

    @Override
    public Fragment a(int position) {
        // Returns a new GuideFragment built for the given position on every call.
        return GuideFragment.newInstance(position);
    }

    @Override
    public int b() {
        // Returns a constant 3, independent of the activity field.
        return 3;
    }

}
