/*
 * Binds the four views of a BaseViewHolder from a layout. Each one is looked up by its resource id
 * and cast to its field's type. The method returns an unbinder for the target, and subclasses can
 * supply a different unbinder by overriding createUnbinder.
 */
package com.evrivik.light.floatwindow;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;

public class BaseViewHolder$$ViewBinder<T extends BaseViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup. findRequiredView is ButterKnife's required
        // lookup, so a layout that lacks one of these ids throws here instead of leaving a field
        // null.
        HolderUnbinder<T> unbinder = createUnbinder(target);
        target.mTVTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_notification_title, "field 'mTVTitle'"), R.id.tv_notification_title, "field 'mTVTitle'");
        target.mTVContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_notification_content, "field 'mTVContent'"), R.id.tv_notification_content, "field 'mTVContent'");
        target.mIVIcon = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.iv_notification_icon, "field 'mIVIcon'"), R.id.iv_notification_icon, "field 'mIVIcon'");
        target.mBackground = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.iv_background, "field 'mBackground'"), R.id.iv_background, "field 'mBackground'");
        return unbinder;
    }

    protected HolderUnbinder<T> createUnbinder(T target) {
        return new HolderUnbinder<>(target);
    }
}
