/*
 * Binds UpgradeFragment's title and content text views. It attaches a separate click listener to
 * each of four views: the two upgrade layouts and the confirm and cancel buttons. Those views are
 * stored on the returned unbinder so it can clear their listeners later.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class UpgradeFragment$$ViewBinder<T extends UpgradeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    UpgradeUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView reports the named field when the id is absent, and castView checks that the
    // view is a TextView.
    target.mTVUpgradeTitle = finder.castView(finder.findRequiredView(source, R.id.tv_upgrade_title, "field 'mTVUpgradeTitle'"), R.id.tv_upgrade_title, "field 'mTVUpgradeTitle'");
    target.mTVUpgradeContent = finder.castView(finder.findRequiredView(source, R.id.tv_upgrade_content, "field 'mTVUpgradeContent'"), R.id.tv_upgrade_content, "field 'mTVUpgradeContent'");
    // The message names onClick as the bound method for each of these four click views.
    unbinder.firstClickView = finder.findRequiredView(source, R.id.rl_upgrade_parent, "method 'onClick'");
    unbinder.firstClickView.setOnClickListener(new UpgradeFirstClickListener(this, target) );
    unbinder.secondClickView = finder.findRequiredView(source, R.id.rl_upgrade, "method 'onClick'");
    unbinder.secondClickView.setOnClickListener(new UpgradeSecondClickListener(this, target) );
    unbinder.thirdClickView = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    unbinder.thirdClickView.setOnClickListener(new UpgradeThirdClickListener(this, target) );
    unbinder.fourthClickView = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    unbinder.fourthClickView.setOnClickListener(new UpgradeFourthClickListener(this, target) );
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply its own unbinder.
   */
  protected UpgradeUnbinder<T> createUnbinder(T target) {
    return new UpgradeUnbinder<>(target);
  }
}
