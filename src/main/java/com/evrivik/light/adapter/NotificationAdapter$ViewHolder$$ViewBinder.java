package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

/**
 * Fills all seven row fields by id. Each lookup is required, so both the text group and the image
 * group must exist in the row layout.
 */
public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NotificationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name goes into the error raised if the id is missing or castView finds a
    // view of another type.
    view = finder.findRequiredView(source, R.id.tv_notification_time_category, "field 'tvNotificationTimeCategory'");
    target.tvNotificationTimeCategory = finder.castView(view, R.id.tv_notification_time_category, "field 'tvNotificationTimeCategory'");
    view = finder.findRequiredView(source, R.id.rl_notification_text, "field 'rlNotificationText'");
    target.rlNotificationText = finder.castView(view, R.id.rl_notification_text, "field 'rlNotificationText'");
    view = finder.findRequiredView(source, R.id.sdv_app_icon, "field 'sdvAppIcon'");
    target.sdvAppIcon = finder.castView(view, R.id.sdv_app_icon, "field 'sdvAppIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_notification_image, "field 'rlNotificationImage'");
    target.rlNotificationImage = finder.castView(view, R.id.rl_notification_image, "field 'rlNotificationImage'");
    view = finder.findRequiredView(source, R.id.sdv_notification_image, "field 'sdvNotificationImage'");
    target.sdvNotificationImage = finder.castView(view, R.id.sdv_notification_image, "field 'sdvNotificationImage'");
    view = finder.findRequiredView(source, R.id.btn_pass_this_category, "field 'btnPassThisCategory'");
    target.btnPassThisCategory = finder.castView(view, R.id.btn_pass_this_category, "field 'btnPassThisCategory'");
    view = finder.findRequiredView(source, R.id.btn_remove_this_item, "field 'btnRemoveThisItem'");
    target.btnRemoveThisItem = finder.castView(view, R.id.btn_remove_this_item, "field 'btnRemoveThisItem'");
    view = finder.findRequiredView(source, R.id.rl_notification_part, "field 'rlNotificationPart'");
    target.rlNotificationPart = finder.castView(view, R.id.rl_notification_part, "field 'rlNotificationPart'");
    view = finder.findRequiredView(source, R.id.sl_notification_content, "field 'slNotificationContent'");
    target.slNotificationContent = finder.castView(view, R.id.sl_notification_content, "field 'slNotificationContent'");
    view = finder.findRequiredView(source, R.id.rl_time_line_first, "field 'rlTimeLineFirst'");
    target.rlTimeLineFirst = finder.castView(view, R.id.rl_time_line_first, "field 'rlTimeLineFirst'");
    view = finder.findRequiredView(source, R.id.rl_time_line_default, "field 'rlTimeLineDefault'");
    target.rlTimeLineDefault = finder.castView(view, R.id.rl_time_line_default, "field 'rlTimeLineDefault'");
    return unbinder;
  }

  protected NotificationUnbinder<T> createUnbinder(T target) {
    return new NotificationUnbinder<T>(target);
  }
}
