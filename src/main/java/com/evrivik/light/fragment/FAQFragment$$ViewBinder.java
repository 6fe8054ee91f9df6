/*
 * Binds the FAQ list fragment to its layout. The list view, reload button and back button are
 * looked up as required views, and the first two are also stored in the target's fields. Each view
 * gets an item-click or click listener built from this binder and the target, and all three
 * listened views are kept on the unbinder that bind returns.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FAQFragment$$ViewBinder<T extends FAQFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FAQFragmentUnbinder<T> targetUnbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        targetUnbinder.listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new FAQFragmentItemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_reload, "field 'mBtnReload' and method 'onClick'");
        target.mBtnReload = finder.castView(view, R.id.btn_reload, "field 'mBtnReload'");
        targetUnbinder.reloadClickView = view;
        view.setOnClickListener(new FAQFragmentClickListener(this, target));

        // The back button has no field on the target; it is found only to attach its click
        // listener.
        view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        targetUnbinder.backClickView = view;
        view.setOnClickListener(new FAQFragmentTapListener(this, target));

        return targetUnbinder;
    }

    protected FAQFragmentUnbinder<T> createUnbinder(T target) {
        return new FAQFragmentUnbinder<>(target);
    }
}
