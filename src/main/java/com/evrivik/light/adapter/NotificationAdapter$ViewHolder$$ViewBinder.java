package com.evrivik.light.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

/**
 * Binds the views of a notification row. Every view is required.
 */
public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NotificationUnbinder<T> unbinder = new NotificationUnbinder<>(target);
    target.btnPassThisCategory = finder.castView(finder.findRequiredView(source, R.id.btn_pass_this_category, "field 'btnPassThisCategory'"), R.id.btn_pass_this_category, "field 'btnPassThisCategory'");
    target.btnRemoveThisItem = finder.castView(finder.findRequiredView(source, R.id.btn_remove_this_item, "field 'btnRemoveThisItem'"), R.id.btn_remove_this_item, "field 'btnRemoveThisItem'");
    target.rlNotificationPart = finder.castView(finder.findRequiredView(source, R.id.rl_notification_part, "field 'rlNotificationPart'"), R.id.rl_notification_part, "field 'rlNotificationPart'");
    target.tvNotificationTimeCategory = finder.castView(finder.findRequiredView(source, R.id.tv_notification_time_category, "field 'tvNotificationTimeCategory'"), R.id.tv_notification_time_category, "field 'tvNotificationTimeCategory'");
    target.slNotificationContent = finder.castView(finder.findRequiredView(source, R.id.sl_notification_content, "field 'slNotificationContent'"), R.id.sl_notification_content, "field 'slNotificationContent'");
    target.rlTimeLineFirst = finder.findRequiredView(source, R.id.rl_time_line_first, "field 'rlTimeLineFirst'");
    target.rlTimeLineDefault = finder.findRequiredView(source, R.id.rl_time_line_default, "field 'rlTimeLineDefault'");
    target.sdvAppIcon = finder.castView(finder.findRequiredView(source, R.id.sdv_app_icon, "field 'sdvAppIcon'"), R.id.sdv_app_icon, "field 'sdvAppIcon'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }
}
