/*
 * Releases the notification fragment's bound views once: unbind nulls the recycler view and hint
 * fields, then drops the fragment reference, so a second call throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import butterknife.Unbinder;

public class NotificationFragmentUnbinder<T extends NotificationFragment> implements Unbinder {
  private T fragment;

  protected NotificationFragmentUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override public final void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    unbindViews(fragment);

    fragment = null;
  }

  /**
   * Subclasses may override this to clear more views; the target is still set when it runs.
   */
  protected void unbindViews(T target) {
    target.mRecyclerView = null;
    target.mRLNotificationHint = null;
  }
}
