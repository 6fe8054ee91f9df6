/*
 * Splits the search text on single spaces into the pieces passed to the app query; e.g. a, two
 * spaces, b gives a, an empty string, and b.
 */
package com.evrivik.light.fragment;

import rx.functions.Func1;

class SearchKeywordSplitter implements Func1<CharSequence, String[]> {

    final ManagerFragment managerFragment;

    SearchKeywordSplitter(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public String[] call(CharSequence keyword) {
        return keyword.toString().split(" ");
    }
}
