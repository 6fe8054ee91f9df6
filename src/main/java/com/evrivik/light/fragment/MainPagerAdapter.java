/*
 * Pager adapter for the main screen. Position 0 gives the notification page and every other
 * position gives the smart card page. Child fragments are created lazily and cached in the
 * MainFragment's own fields, so the host and the adapter share the same instances. Tab titles come
 * from badge counts that the host sets through the two setters.
 */
package com.evrivik.light.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evrivik.light.R;

/**
 * sub-fragment switcher
 */

class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final MainFragment fragment;
    private int notificationBadge;
    private int cardBadge;

    public void setNotificationBadge(int notificationBadge) {
        this.notificationBadge = notificationBadge;
    }

    public void setCardBadge(int cardBadge) {
        this.cardBadge = cardBadge;
    }

    public MainPagerAdapter(MainFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A zero badge selects a fixed string resource. Otherwise indicatorTitles[position] is
        // used as a format string; for example, notificationBadge 3 at position 0 gives
        // String.format(indicatorTitles[0], 3).
        return (position == 0) ?
                (notificationBadge == 0 ? fragment.getString(R.string.main_indicator_notification_0) : String.format(MainFragment.indicatorTitles[position], notificationBadge)) :
                (cardBadge == 0 ? fragment.getString(R.string.main_indicator_card_0) : String.format(MainFragment.indicatorTitles[position], cardBadge));
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        if (position == 0) {
            // The listener is attached only when a fragment is first created, so a cached instance
            // keeps the listener it was given then.
            if (this.fragment.notificationFragment == null) {
                this.fragment.notificationFragment = new NotificationFragment();
                this.fragment.notificationFragment.setChangeListener(this.fragment);
            }
            fragment = this.fragment.notificationFragment;
        } else {
            if (this.fragment.smartCardFragment == null) {
                this.fragment.smartCardFragment = new SmartCardFragment();
                this.fragment.smartCardFragment.setListener(this.fragment);
            }
            fragment = this.fragment.smartCardFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return MainFragment.indicatorTitles.length;
    }
}
