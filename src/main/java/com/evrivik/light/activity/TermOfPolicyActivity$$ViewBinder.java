package com.evrivik.light.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrivik.light.R;

/**
 * Binds the WebView field and wires the ibtn_back click to onClick, which acts as back.
 */
public class TermOfPolicyActivity$$ViewBinder<T extends TermOfPolicyActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        TermOfPolicyUnbinder<T> unbinder = createUnbinder(target);

        // Both views are required; the string names the field for error messages.
        target.mWebView = finder.<WebView>castView(finder.<View>findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");

        View view;

        view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        // Kept in the unbinder so the click binding can be cleared later.
        unbinder.targetView = view;
        view.setOnClickListener(new TermOfPolicyClickListener(this, target));

        return unbinder;
    }

    protected TermOfPolicyUnbinder<T> createUnbinder(T target) {
        return new TermOfPolicyUnbinder<>(target);
    }
}
