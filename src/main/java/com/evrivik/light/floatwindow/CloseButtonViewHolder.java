/*
 * A view holder for the floating notification window that adds a close icon to the base bindings
 * and makes the content text scrollable. When a notification is bound, a listener goes on the icon
 * that dismisses the owning float view with animation. bindViews has to run before
 * bindNotification, because the listener is set on the icon that bindViews looks up.
 */
package com.evrivik.light.floatwindow;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;

import com.evrivik.light.R;
import com.evrivik.light.entity.HookNotification;

public class CloseButtonViewHolder extends BaseViewHolder {

    /**
     * Holds the same view passed to super, so CloseClickListener can reach the float view to
     * dismiss it.
     */
    final NormalFloatView floatView2;

    public CloseButtonViewHolder(NormalFloatView view) {
        super(view);
        floatView2 = view;
    }

    public ImageView closeIcon;

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        closeIcon = (ImageView) root.findViewById(R.id.iv_close);
        // mTVContent is set by super.bindViews, so this call has to come after it.
        mTVContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void bindNotification(View root, final HookNotification notification) {
        super.bindNotification(root, notification);
        // A new listener is made on every bind; setting it replaces any earlier one on the same
        // icon.
        closeIcon.setOnClickListener(new CloseClickListener(this));
    }
}
