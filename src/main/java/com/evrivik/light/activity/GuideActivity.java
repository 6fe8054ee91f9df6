/*
 * Full-screen paged introduction shown before the main screen. ButterKnife binds the pager and
 * indicator views, a GuidePagerAdapter supplies the pages, and this activity follows page
 * scrolling to slide the position marker and fade the indicator row. On resume, if the third page
 * is showing, its enter button was clicked and notification listener access is on, the activity
 * marks the guide as shown and moves to MainActivity.
 */
package com.evrivik.light.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.DisplayUtils;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;

public class GuideActivity extends android.support.v7.app.AppCompatActivity implements OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rl_indicator)
    RelativeLayout mRLIndicator;
    @BindView(R.id.iv_page_pos_indicator)
    ImageView mPagePosIndicator;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags go before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding needs the content view, and initViewPager uses the bound fields, so this order
        // is required.
        unbinder = ButterKnife.bind(this);
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so granting notification access elsewhere and coming back
        // completes the guide without another tap; the stored click flag keeps a plain visit to
        // the third page from skipping ahead.
        if (mViewPager.getCurrentItem() == 2 && DataManager.getInstance(this).isGuideBtnEnterClicked()) {
            if (NotificationBarHelper.isNotificationListenerEnabled(this)) {
                DataManager.getInstance(this).markGuideShown();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mViewPager != null) {
            // Detaches the page listener so the pager stops calling this destroyed activity.
            mViewPager.removeOnPageChangeListener(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    private void initViewPager() {
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(guidePagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // With a navigation bar present, the indicator row gets a separate bottom margin dimension
        // instead of the layout's own.
        if (Utils.hasNavigationBar(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRLIndicator.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.toPixels(this, getResources().getDimension(R.dimen.guide_rl_indicator_bottom_margin_with_navigation_bar));
            mRLIndicator.setLayoutParams(layoutParams);
        }
    }

    /**
     * Required by OnPageChangeListener; all indicator updates happen in onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On page 1 the row fades over the first half of the swipe: offset 0.25 gives alpha 0.5
        // and offset 0.5 gives 0. On page 2 it stays hidden, and page 0 leaves it untouched.
        if (position == 1) {
            mRLIndicator.setAlpha(1 - 2 * positionOffset);
        } else if (position == 2) {
            mRLIndicator.setAlpha(0f);
        }
        // The marker moves one slot per page, a slot being margin plus size in pixels. For
        // example, margin 10 and size 8 at position 1 with offset 0.5 give 1.5 × 18 = 27 px.
        float translationX = (position + positionOffset) * (getResources().getDimensionPixelSize(R.dimen.guide_indicator_margin) +
                getResources().getDimensionPixelSize(R.dimen.guide_indicator_size));
        mPagePosIndicator.setTranslationX(translationX);
    }

    /**
     * Required by OnPageChangeListener; scroll state changes need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
