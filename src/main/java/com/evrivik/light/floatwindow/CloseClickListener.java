/*
 * Click handler for the close icon that asks the holder's float view to dismiss itself with
 * animation.
 */
package com.evrivik.light.floatwindow;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final CloseButtonViewHolder holder;

    CloseClickListener(CloseButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.floatView2.dismissWithAnimation();
    }
}
