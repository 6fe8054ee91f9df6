/*
 * Binds the feedback fragment to its layout. The content box, its length label and the contact box
 * go into the target's fields, and the content box also gets an editor-action listener and a text
 * watcher. The three remaining views have no fields and are found only to attach click listeners.
 * Each listened view is recorded on the returned unbinder, which comes from the overridable
 * createUnbinder.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FeedbackUnbinder<T> targetUnbinder = createUnbinder(target);

        View view;
        // The message names all three bindings, so a missing et_content id is reported against
        // each of them.
        view = finder.findRequiredView(source, R.id.et_content, "field 'mETContent', method 'onEditorAction', and method 'onETContentTextChanged'");
        target.mETContent = finder.castView(view, R.id.et_content, "field 'mETContent'");
        targetUnbinder.etContent = view;
        ((TextView) view).setOnEditorActionListener(new FeedbackEditorActionListener(this, target));
        ((TextView) view).addTextChangedListener(new FeedbackTextWatcher(this, target));
        view = finder.findRequiredView(source, R.id.tv_content_length, "field 'mTVContentLength'");
        target.mTVContentLength = finder.castView(view, R.id.tv_content_length, "field 'mTVContentLength'");
        view = finder.findRequiredView(source, R.id.et_contact, "field 'mETContact'");
        target.mETContact = finder.castView(view, R.id.et_contact, "field 'mETContact'");

        view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        targetUnbinder.firstClickView = view;
        view.setOnClickListener(new FeedbackFirstClickListener(this, target));

        view = finder.findRequiredView(source, R.id.ibtn_commit, "method 'onClick'");
        targetUnbinder.secondClickView = view;
        view.setOnClickListener(new FeedbackSecondClickListener(this, target));

        view = finder.findRequiredView(source, R.id.rl_join_qq_group, "method 'onClick'");
        targetUnbinder.thirdClickView = view;
        view.setOnClickListener(new FeedbackThirdClickListener(this, target));

        return targetUnbinder;
    }

    /**
     * Protected and non-final, so a subclass of this binder can supply a different unbinder for
     * the same target type.
     */
    protected FeedbackUnbinder<T> createUnbinder(T target) {
        return new FeedbackUnbinder<>(target);
    }
}
