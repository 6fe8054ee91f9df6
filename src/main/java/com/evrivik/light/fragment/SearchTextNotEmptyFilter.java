/*
 * Passes only non-empty search text; empty text calls onSearchCleared on the fragment and is
 * filtered out.
 */
package com.evrivik.light.fragment;

import rx.functions.Func1;

class SearchTextNotEmptyFilter implements Func1<CharSequence, Boolean> {

    final ManagerFragment managerFragment;

    SearchTextNotEmptyFilter(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Boolean call(CharSequence keyword) {
        if (keyword.length() > 0) {
            return true;
        }
        // This side effect inside the filter lets a cleared box still reach the fragment even
        // though no search runs.
        managerFragment.onSearchCleared();
        return false;
    }
}
