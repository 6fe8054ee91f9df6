/*
 * Click handler created with a context and a string, and each click passes both to
 * Utils.dialNumber, so the string is fixed when the listener is built.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.View;

import com.evrivik.light.util.Utils;

class ChildLinkClickListener implements View.OnClickListener {

    final SmartCardAdapter$DefaultChildViewHolder holder;
    final Context context;
    final String url;

    ChildLinkClickListener(final SmartCardAdapter$DefaultChildViewHolder holder, final Context context, final String url) {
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
