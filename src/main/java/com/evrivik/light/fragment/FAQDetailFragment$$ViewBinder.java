/*
 * Binds the FAQ detail fragment to its inflated layout. bind looks up each required view by id,
 * casts it into the target's matching field, and attaches checked-change and click listeners built
 * from this binder and the target. Each view that receives a listener is stored on the unbinder
 * that bind returns, so the caller can release them later.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FAQDetailFragment$$ViewBinder<T extends FAQDetailFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so that each view given a listener can be recorded on it as soon as it is
        // found.
        FAQDetailFragmentUnbinder<T> targetUnbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTVTitle'");
        target.mTVTitle = finder.castView(view, R.id.tv_title, "field 'mTVTitle'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        // The description string only feeds the error that findRequiredView raises when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.tbtn_praise, "field 'mTBtnPraise' and method 'onCheckedChanged'");
        target.mTBtnPraise = finder.castView(view, R.id.tbtn_praise, "field 'mTBtnPraise'");
        targetUnbinder.praiseCheckBox = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new FAQDetailCheckedListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTVPraise'");
        target.mTVPraise = finder.castView(view, R.id.tv_praise, "field 'mTVPraise'");

        view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        targetUnbinder.shareButton = view;
        view.setOnClickListener(new FAQDetailClickListener(this, target));

        view = finder.findRequiredView(source, R.id.rl_praise, "method 'onClick'");
        targetUnbinder.backButton = view;
        view.setOnClickListener(new FAQDetailTapListener(this, target));

        return targetUnbinder;
    }

    protected FAQDetailFragmentUnbinder<T> createUnbinder(T target) {
        return new FAQDetailFragmentUnbinder<>(target);
    }
}
