/*
 * Callback that receives the clicked view when an item is clicked.
 */
package com.evrivik.light.widget;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view);
}
