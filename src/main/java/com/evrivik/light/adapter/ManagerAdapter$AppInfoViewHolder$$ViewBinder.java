/*
 * Fills the seven view fields of an app-row holder from a root view, one required lookup per
 * field, keyed by layout id. Each lookup passes the field's name as a description for
 * ButterKnife's error message. If the view is absent or has the wrong type, a layout missing any
 * id fails at bind time instead of leaving a null field.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;

public class ManagerAdapter$AppInfoViewHolder$$ViewBinder<T extends ManagerAdapter$AppInfoViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any field is assigned and is returned unchanged.
        AppInfoUnbinder<T> unbinder = createUnbinder(target);
        // container is typed as a plain View, so it needs no castView step.
        target.container = (View) finder.findRequiredView(source, R.id.ll_content_container, "field 'container'");
        target.appIcon = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_app_icon, "field 'appIcon'"), R.id.sdv_app_icon, "field 'appIcon'");
        target.appName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_app_name, "field 'appName'"), R.id.tv_app_name, "field 'appName'");
        target.groupIndicator = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_group_indicator, "field 'groupIndicator'"), R.id.iv_group_indicator, "field 'groupIndicator'");
        target.notificationState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_app_notification_state, "field 'notificationState'"), R.id.tv_app_notification_state, "field 'notificationState'");
        target.settingNormal = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.tb_app_setting_normal, "field 'settingNormal'"), R.id.tb_app_setting_normal, "field 'settingNormal'");
        target.categoryCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_category_count, "field 'categoryCount'"), R.id.tv_category_count, "field 'categoryCount'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply a different unbinder for the same target.
     */
    protected AppInfoUnbinder<T> createUnbinder(T target) {
        return new AppInfoUnbinder<>(target);
    }
}
