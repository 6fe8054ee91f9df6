package com.evrivik.light.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evrivik.light.fragment.GuideFragment;

/**
 * 引导页的适配器
 */
class GuidePagerAdapter extends FragmentPagerAdapter {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity, FragmentManager fm) {
        super(fm);

        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new GuideFragment built for the given position on every call.
        return GuideFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Returns a constant 3, independent of the activity field.
        return 3;
    }

}
