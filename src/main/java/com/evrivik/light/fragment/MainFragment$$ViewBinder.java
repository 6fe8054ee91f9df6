/*
 * Binds every MainFragment view field and click target using required lookups. In ButterKnife
 * these lookups fail with an error naming the description string when an id is missing, so the
 * layout must contain all of them. Seven clicked views are wired, and each is stored in its own
 * clickView slot on the holder so the listeners can be detached later. Fields are assigned in the
 * same pass, before the fragment's setup code uses them.
 */
package com.evrivik.light.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;
import com.evrivik.light.widget.MyViewPager;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MainFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // fab_delete is both a field and a click target, so one lookup serves both and its description
    // names both.
    view = finder.findRequiredView(source, R.id.fab_delete, "field 'mFABDelete' and method 'onClick'");
    target.mFABDelete = finder.castView(view, R.id.fab_delete, "field 'mFABDelete'");
    unbinder.clickView0 = view;
    view.setOnClickListener(new MainDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_main_guide, "field 'mLayoutMainGuide'");
    target.mLayoutMainGuide = finder.castView(view, R.id.layout_main_guide, "field 'mLayoutMainGuide'");
    view = finder.findRequiredView(source, R.id.ll_guide_0, "field 'mLLGuide0'");
    target.mLLGuide0 = finder.castView(view, R.id.ll_guide_0, "field 'mLLGuide0'");
    view = finder.findRequiredView(source, R.id.ll_guide_1, "field 'mLLGuide1'");
    target.mLLGuide1 = finder.castView(view, R.id.ll_guide_1, "field 'mLLGuide1'");
    view = finder.findRequiredView(source, R.id.ll_guide_2, "field 'mLLGuide2'");
    target.mLLGuide2 = finder.castView(view, R.id.ll_guide_2, "field 'mLLGuide2'");
    view = finder.findRequiredView(source, R.id.ll_guide_3, "field 'mLLGuide3'");
    target.mLLGuide3 = finder.castView(view, R.id.ll_guide_3, "field 'mLLGuide3'");
    // The title and the settings button are found only for their clicks and are never stored as
    // fields.
    view = finder.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    unbinder.clickView1 = view;
    view.setOnClickListener(new MainTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_to_setting_fragment, "method 'onClick'");
    unbinder.clickView2 = view;
    view.setOnClickListener(new MainSettingClickListener(this, target));
    // Each of the four guide buttons gets its own listener object and its own holder slot, from
    // clickView3 to clickView6.
    view = finder.findRequiredView(source, R.id.ibtn_guide_i_know_0, "method 'onClick'");
    unbinder.clickView3 = view;
    view.setOnClickListener(new MainGuideKnownClickListener0(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_guide_i_know_1, "method 'onClick'");
    unbinder.clickView4 = view;
    view.setOnClickListener(new MainGuideKnownClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_guide_i_know_2, "method 'onClick'");
    unbinder.clickView5 = view;
    view.setOnClickListener(new MainGuideKnownClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_guide_i_know_3, "method 'onClick'");
    unbinder.clickView6 = view;
    view.setOnClickListener(new MainGuideKnownClickListener3(this, target));
    return unbinder;
  }

  /**
   * Gives bind a fresh holder for each call, tied to the given target.
   */
  protected MainFragmentUnbinder<T> createHolder(T target) {
    return new MainFragmentUnbinder<T>(target);
  }
}
