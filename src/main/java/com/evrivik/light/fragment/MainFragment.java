/*
 * Home screen with a two-page pager for notifications and cards, tabs linked to that pager, a
 * delete button, and a four-step guide overlay shown on first use. DataManager holds the shared
 * state: the last pager page and whether the guide is still due. onCreateView binds the views,
 * fills the tab titles and then builds the pager, which restores the saved page and chooses
 * whether the delete button or the guide overlay is visible. Tapping the title toggles the theme,
 * and pressing back twice within two seconds finishes the activity.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.ThemeHelper;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.MyViewPager;

public class MainFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        OnScrollToPositionListener, SmartCardPositionListener {

    /**
     * Starts at 0, so the first back press always exceeds the 2000 ms window and shows the toast.
     */
    private long lastBackPressTime;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    MyViewPager mViewPager;
    @BindView(R.id.fab_delete)
    FloatingActionButton mFABDelete;
    @BindView(R.id.ll_guide_0)
    LinearLayout mLLGuide0;
    @BindView(R.id.ll_guide_1)
    LinearLayout mLLGuide1;
    @BindView(R.id.ll_guide_2)
    LinearLayout mLLGuide2;
    @BindView(R.id.ll_guide_3)
    LinearLayout mLLGuide3;
    @BindView(R.id.layout_main_guide)
    RelativeLayout mLayoutMainGuide;

    private MainPagerAdapter pagerAdapter;

    /**
     * Static, so every instance writes the same two slots; they are filled before setupViewPager
     * builds the adapter.
     */
    static final String[] indicatorTitles = new String[2];
    NotificationFragment notificationFragment;
    SmartCardFragment smartCardFragment;

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title: {
                DataManager dataManager = DataManager.getInstance(getActivity());
                // Saves the current page before the theme switch so that setupViewPager can
                // restore it later through getMainViewPagerItem.
                dataManager.setMainViewPagerItem(mViewPager.getCurrentItem());
                // This acts as a toggle: type 1 becomes 0, and any other value (0, 2 and so on)
                // becomes 1.
                switch (dataManager.getCurrentMainThemeType()) {
                    case 1: {
                        ThemeHelper.switchTheme(getActivity(), 0);
                    } break;
                    default: {
                        ThemeHelper.switchTheme(getActivity(), 1);
                    } break;
                }
            } break;
            case R.id.ibtn_to_setting_fragment: {
                ((MainActivity) getActivity()).showFragment(SettingFragment.class.getName());
            } break;
            case R.id.fab_delete: {
                // Deletion always targets pager page 0; the null check skips the call when the
                // adapter returns no fragment there.
                NotificationFragment notificationFragment = (NotificationFragment) pagerAdapter.getItem(0);
                if (notificationFragment != null) {
                    notificationFragment.deleteAllNotifications();
                }
            } break;
            // The guide steps through the sequence 0, 1, 2, 3. Step 2 moves the pager to page 1
            // before step 3 is shown, and step 3 hides the overlay, shows the delete button,
            // returns to page 0 and clears the flag so the guide is not shown again.
            case R.id.ibtn_guide_i_know_0: {
                mLLGuide0.setVisibility(View.GONE);
                mLLGuide1.setVisibility(View.VISIBLE);
            } break;
            case R.id.ibtn_guide_i_know_1: {
                mLLGuide1.setVisibility(View.GONE);
                mLLGuide2.setVisibility(View.VISIBLE);
            } break;
            case R.id.ibtn_guide_i_know_2: {
                mLLGuide2.setVisibility(View.GONE);
                mViewPager.setCurrentItem(1);
                mLLGuide3.setVisibility(View.VISIBLE);
            } break;
            case R.id.ibtn_guide_i_know_3: {
                mLayoutMainGuide.setVisibility(View.GONE);
                mFABDelete.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
                DataManager.getInstance(getActivity()).setShouldShowMainFragmentGuide(false);
            } break;
            default: {
            } break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding must come before setupViewPager, which uses mViewPager, mTabLayout and
        // mFABDelete.
        unbinder = ButterKnife.bind(this, v);
        Utils.trackEvent(getActivity(), "enter_home_page");
        setupIndicatorTitles();
        setupViewPager();
        return v;
    }

    private void setupIndicatorTitles() {
        indicatorTitles[0] = getString(R.string.main_indicator_notification);
        indicatorTitles[1] = getString(R.string.main_indicator_card);
    }

    private void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(this, getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither page fragment is dropped when it goes off
        // screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(this);
        // This is called after setAdapter so that the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        int cachedItem = DataManager.getInstance(getActivity()).getMainViewPagerItem();
        mViewPager.setCurrentItem(cachedItem);
        // This decides the final visibility of the button: while the guide is due, it stays hidden
        // whatever page was restored; otherwise it shows only on page 0.
        if (DataManager.getInstance(getActivity()).shouldShowMainFragmentGuide()) {
            mLayoutMainGuide.setVisibility(View.VISIBLE);
            mFABDelete.setVisibility(View.GONE);
        } else {
            mFABDelete.setVisibility(cachedItem == 0 ? View.VISIBLE : View.GONE);
        }
        mLayoutMainGuide.setOnTouchListener(new MainTouchConsumer(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackBeginPage(getActivity(), "page_main");
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.trackEndPage(getActivity(), "page_main");
    }

    @Override
    public void onBackPressed() {
        // Example: a press 1000 ms after the last one (at most 2000) finishes the activity, while
        // a press 3500 ms after it shows the toast again and resets the timer.
        if(System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getActivity(), R.string.exit_app_by_another_back_key, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Left empty, so no push animations are added to the transaction for this fragment.
     */
    @Override
    public void setPushAnimations(android.support.v4.app.FragmentTransaction ft) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each page change is saved, which keeps the restored page in setupViewPager current, and
        // the delete button is shown only on page 0.
        DataManager.getInstance(getActivity()).setMainViewPagerItem(position);
        mFABDelete.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void scrollToPosition(int position) {
        // The null check covers callbacks that arrive before setupViewPager has created the
        // adapter; notifyDataSetChanged then makes the pager reread it.
        if (pagerAdapter != null) {
            pagerAdapter.setNotificationBadge(position);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPosition(int position) {
        // Same guard as scrollToPosition, but this one sets the card badge instead.
        if (pagerAdapter != null) {
            pagerAdapter.setCardBadge(position);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d("test", "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Log.d("test", "animation:" + enter + ", " + nextAnim);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
