/*
 * Binds seven clickable views of ShareFragment. Each id is looked up as a required view, stored in
 * its own unbinder field and given its own listener built from this binder and the target. No
 * target fields are assigned, and the unbinder holding all seven views is returned.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ShareFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    // Each unbinder field gets the view found just before it, so match fields by this order. For
    // example, shareWeiboButton holds ll_share_wechat_community and shareSmsButton holds rl_share.
    view = finder.findRequiredView(source, R.id.ll_share_wechat_session, "method 'onClick'");
    unbinder.shareWechatButton = view;
    view.setOnClickListener(new ShareFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_share_wechat_community, "method 'onClick'");
    unbinder.shareWeiboButton = view;
    view.setOnClickListener(new ShareSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_share_qq_session, "method 'onClick'");
    unbinder.shareQqButton = view;
    view.setOnClickListener(new ShareThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_share_sina_weibo, "method 'onClick'");
    unbinder.shareQzoneButton = view;
    view.setOnClickListener(new ShareFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    unbinder.shareMoreButton = view;
    view.setOnClickListener(new ShareFifthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_share_parent, "method 'onClick'");
    unbinder.shareCopyButton = view;
    view.setOnClickListener(new ShareSixthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    unbinder.shareSmsButton = view;
    view.setOnClickListener(new ShareSeventhClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder. bind calls it before any view
   * lookup.
   */
  protected ShareFragmentUnbinder<T> createHolder(T target) {
    return new ShareFragmentUnbinder<T>(target);
  }
}
