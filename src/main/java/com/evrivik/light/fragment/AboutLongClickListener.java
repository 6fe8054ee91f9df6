/*
 * Forwards long clicks to the fragment's onLongClick, and the fragment's boolean return value
 * decides whether the long click counts as consumed.
 */
package com.evrivik.light.fragment;

import android.view.View;

class AboutLongClickListener implements View.OnLongClickListener {
    final AboutFragment$$ViewBinder binder;
    final AboutFragment fragment;

    AboutLongClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public boolean onLongClick(View view) {
        return fragment.onLongClick(view);
    }
}
