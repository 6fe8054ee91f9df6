/*
 * Rx function that splits a search query into an array of keywords on spaces.
 */
package com.evrivik.light.fragment;

import rx.functions.Func1;

class SplitKeywordsFunc implements Func1 {
    final SearchFragment fragment;

    SplitKeywordsFunc(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        CharSequence sequence = (CharSequence) o;
        return splitKeywords(sequence);
    }

    public String[] splitKeywords(CharSequence sequence) {
        // The split is on each single space. For example, "a  b" gives ["a", "", "b"], " a" gives
        // ["", "a"], and trailing empty strings are dropped, so "a " gives ["a"].
        return sequence.toString().split(" ");
    }
}
