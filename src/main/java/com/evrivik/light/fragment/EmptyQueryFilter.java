/*
 * Rx filter on the search text that lets only non-empty queries through. An empty query also
 * clears the adapter's other-app results and refreshes the list.
 */
package com.evrivik.light.fragment;

import rx.functions.Func1;

class EmptyQueryFilter implements Func1 {
    final SearchFragment fragment;

    EmptyQueryFilter(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        CharSequence seq = (CharSequence) o;
        return isQueryNotEmpty(seq);
    }

    public Boolean isQueryNotEmpty(CharSequence seq) {
        if (seq.length() > 0) {
            return true;
        } else {
            fragment.adapter.setOtherApps(null);
            fragment.adapter.notifyDataSetChanged();
            return false;
        }
    }
}
