/*
 * An Action0 hook that only shows the manager fragment's loading indicator; hiding it is left to
 * the subscribers handling the result.
 */
package com.evrivik.light.fragment;

import rx.functions.Action0;

class ManagerAfterLoadAction implements Action0 {

    final ManagerFragment managerFragment;

    ManagerAfterLoadAction(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public void call() {
        managerFragment.showLoading();
    }
}
