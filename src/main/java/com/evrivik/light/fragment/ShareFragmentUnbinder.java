/*
 * Butter Knife unbinder for ShareFragment that detaches the click listeners from seven share
 * buttons. unbind() may run only once: target is nulled afterwards, and a repeat call throws
 * IllegalStateException. The target's own fields are not touched.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ShareFragmentUnbinder<T extends ShareFragment> implements Unbinder {
  private T target;

  View shareWechatButton;

  View shareWeiboButton;

  View shareQqButton;

  View shareQzoneButton;

  View shareMoreButton;

  View shareCopyButton;

  View shareSmsButton;

  protected ShareFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    // All seven button fields must be assigned before unbind. If one is null, the
    // NullPointerException also leaves the buttons after it with their listeners still attached.
    shareWechatButton.setOnClickListener(null);

    shareWeiboButton.setOnClickListener(null);

    shareQqButton.setOnClickListener(null);

    shareQzoneButton.setOnClickListener(null);

    shareMoreButton.setOnClickListener(null);

    shareCopyButton.setOnClickListener(null);

    shareSmsButton.setOnClickListener(null);
  }
}
