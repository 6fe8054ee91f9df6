/*
 * An Action0 that only shows the manager fragment's loading indicator, the same effect as
 * ManagerAfterLoadAction.
 */
package com.evrivik.light.fragment;

import rx.functions.Action0;

class ManagerRefreshAction implements Action0 {

    final ManagerFragment managerFragment;

    ManagerRefreshAction(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public void call() {
        managerFragment.showLoading();
    }
}
