/*
 * flatMap step in Sorter.loadFromDatabase. It turns the stored rule list into one emission per
 * RuleInfo, in list order.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.RuleInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class RuleInfoObservable implements Func1 {

    final Sorter sorter;

    RuleInfoObservable(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public
    Object call(Object o1) {
        return toObservable((List<RuleInfo>) o1);
    }

    public
    Observable<RuleInfo> toObservable(List<RuleInfo> rules) {
        return Observable.from(rules);
    }
}
