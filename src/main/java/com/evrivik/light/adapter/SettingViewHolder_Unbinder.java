/*
 * Releases the type icon, the name text and the selected icon of a setting holder. unbind runs
 * once and then forgets the target, so calling it again throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SettingViewHolder_Unbinder<T extends SmartCardSettingAdapter$ViewHolder>
        implements Unbinder {
    private T target;

    protected SettingViewHolder_Unbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        unbindViews(target);

        this.target = null;
    }

    protected void unbindViews(T target) {
        target.ivType = null;
        target.tvChineseName = null;
        target.ivTypeSelected = null;
    }
}
