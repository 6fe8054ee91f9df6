/*
 * Wires NotificationFragment's two view fields to the inflated layout. bind first creates the
 * unbinder, then looks up the recycler view and the hint layout by id as required views. It casts
 * each one to its field's type, stores it on the target, and returns that unbinder.
 */
package com.evrivik.light.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment>
      implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NotificationFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRLNotificationHint = finder.castView(finder.findRequiredView(source, R.id.rl_notification_hint, "field 'mRLNotificationHint'"), R.id.rl_notification_hint, "field 'mRLNotificationHint'");
    return unbinder;
  }

  /** Creates the unbinder for the field values. Override to create a different one. */
  protected NotificationFragmentUnbinder<T> createUnbinder(
      final T target) {
    return new NotificationFragmentUnbinder<>(target);
  }
}
