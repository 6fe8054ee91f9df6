/*
 * Binds the single title view of a section-header holder, failing through ButterKnife if the
 * layout lacks the id or the view is not a TextView.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class ManagerAdapter$SectionViewHolder$$ViewBinder<T extends ManagerAdapter$SectionViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SectionUnbinder<T> unbinder = createUnbinder(target);
        target.sectionTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_manager_group_item_title, "field 'sectionTitle'"), R.id.tv_manager_group_item_title, "field 'sectionTitle'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply a different unbinder.
     */
    protected SectionUnbinder<T> createUnbinder(T target) {
        return new SectionUnbinder<>(target);
    }
}
