/*
 * Letter row holder that also keeps a reference to the adapter that created it.
 */
package com.evrivik.light.adapter;

import android.view.View;

class FloatAppGroupViewHolder extends FloatAppLetterViewHolder {

    final FloatAppGroupAdapter adapter;

    FloatAppGroupViewHolder(FloatAppGroupAdapter adapter, View stubView) {
        super(stubView);
        this.adapter = adapter;
    }
}
