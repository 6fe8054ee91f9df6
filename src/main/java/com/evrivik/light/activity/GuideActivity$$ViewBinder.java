/*
 * Binds GuideActivity's three view fields: it looks up each required view id in the source, casts
 * the view to the field's type, and returns an unbinder tied to the target. Each field's name is
 * passed along so ButterKnife can name it when a required view is missing.
 */
package com.evrivik.light.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    GuideUnbinder<T> unbinder = createUnbinder(target);
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mRLIndicator = finder.castView(finder.findRequiredView(source, R.id.rl_indicator, "field 'mRLIndicator'"), R.id.rl_indicator, "field 'mRLIndicator'");
    target.mPagePosIndicator = finder.castView(finder.findRequiredView(source, R.id.iv_page_pos_indicator, "field 'mPagePosIndicator'"), R.id.iv_page_pos_indicator, "field 'mPagePosIndicator'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected GuideUnbinder<T> createUnbinder(T target) {
    return new GuideUnbinder<>(target);
  }
}
