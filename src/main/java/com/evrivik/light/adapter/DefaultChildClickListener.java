/*
 * Click handler that keeps a context and a string from construction and hands both to
 * Utils.dialNumber on every click.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.View;

import com.evrivik.light.util.Utils;

class DefaultChildClickListener implements View.OnClickListener {

    final SmartCardAdapter$DefaultChildViewHolder holder;
    final Context context;
    final String url;

    DefaultChildClickListener(final SmartCardAdapter$DefaultChildViewHolder holder, final Context context, final String url) {
        super();
        this.holder = holder;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Utils.dialNumber(context, url);
    }
}
