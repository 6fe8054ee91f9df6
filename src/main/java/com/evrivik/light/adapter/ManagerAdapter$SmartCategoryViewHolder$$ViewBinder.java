/*
 * Binds the four views of a category child row: the container and divider as plain Views, the name
 * as a TextView and the switch as a CompoundButton. Each lookup is required, so a missing id stops
 * binding with ButterKnife's error naming the field.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class ManagerAdapter$SmartCategoryViewHolder$$ViewBinder<T extends ManagerAdapter$SmartCategoryViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SmartCategoryUnbinder<T> unbinder = createUnbinder(target);
        target.container = (View) finder.findRequiredView(source, R.id.ll_content_container, "field 'container'");
        target.categoryName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_category_name, "field 'categoryName'"), R.id.tv_category_name, "field 'categoryName'");
        target.settingNormal = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.tb_app_setting_normal, "field 'settingNormal'"), R.id.tb_app_setting_normal, "field 'settingNormal'");
        // Only getChildView changes the divider, hiding it on a group's last child.
        target.divider = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
        return unbinder;
    }

    protected SmartCategoryUnbinder<T> createUnbinder(T target) {
        return new SmartCategoryUnbinder<>(target);
    }
}
