/*
 * Binds GuideFragment's views once a guide page is inflated. It stores the terms checkbox in the
 * fragment, then attaches click listeners to the enter button and the terms text, recording each
 * clicked view on the unbinder holder. Each lookup is optional, so a listener is attached only
 * when its view exists in the inflated layout.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is made first so that each click view can be stored on it as soon as it is wired.
    GuideFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.findOptionalView(source, R.id.cb_terms_of_policy_access, null);
    target.mCheckBox = finder.castView(view, R.id.cb_terms_of_policy_access, "field 'mCheckBox'");
    view = finder.findOptionalView(source, R.id.btn_enter, null);
    if (view != null) {
      unbinder.firstClickView = view;
      view.setOnClickListener(new GuideFirstClickListener(this, target));
    }
    view = finder.findOptionalView(source, R.id.tv_terms_of_policy, null);
    if (view != null) {
      unbinder.secondClickView = view;
      view.setOnClickListener(new GuideSecondClickListener(this, target));
    }
    return unbinder;
  }

  protected GuideFragmentUnbinder<T> createHolder(T target) {
    return new GuideFragmentUnbinder<T>(target);
  }
}
