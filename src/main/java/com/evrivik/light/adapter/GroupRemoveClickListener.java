/*
 * Click handler that reports its captured position to the static SmartCardAdapter listener and
 * does nothing while that listener is null.
 */
package com.evrivik.light.adapter;

import android.view.View;

/**
 * 删除组的点击事件
 */
class GroupRemoveClickListener implements View.OnClickListener {

    final SmartCardAdapter$GroupViewHolder holder;
    final int position;

    GroupRemoveClickListener(final SmartCardAdapter$GroupViewHolder holder, final int position) {
        super();
        this.holder = holder;
        // The position is fixed when the listener is built and is not looked up again on click.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SmartCardAdapter.listener != null) {
            SmartCardAdapter.listener.onGroupRemove(position);
        }
    }
}
