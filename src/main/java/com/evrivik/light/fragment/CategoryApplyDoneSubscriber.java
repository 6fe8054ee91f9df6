/*
 * Reloads the parent subscriber's notification fragment when the deletion started by
 * CategoryApplySubscriber emits its result.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;

class CategoryApplyDoneSubscriber extends DefaultSubscriber<Void> {

    final CategoryApplySubscriber parent;

    CategoryApplyDoneSubscriber(CategoryApplySubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Void aVoid) {
        onCategoryApplied(aVoid);
    }

    public void onCategoryApplied(Void aVoid) {
        parent.notificationFragment.loadNotifications();
    }
}
