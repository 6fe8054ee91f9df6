/*
 * Butter Knife unbinder for a view holder. unbind clears the holder's title, content, icon and
 * background fields and then drops its own reference to the holder, so a second unbind throws.
 * Subclasses override unbindFields to clear further fields.
 */
package com.evrivik.light.floatwindow;

import butterknife.Unbinder;

public class HolderUnbinder<T extends BaseViewHolder> implements Unbinder {

    private T holder;

    protected HolderUnbinder(T holder) {
        this.holder = holder;
    }

    @Override public final void unbind() {
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fields are cleared before the reference is set to null, because unbindFields needs
        // the holder.
        unbindFields(holder);
        holder = null;
    }

    protected void unbindFields(T target) {
        target.mTVTitle = null;
        target.mTVContent = null;
        target.mIVIcon = null;
        target.mBackground = null;
    }
}
