/*
 * Filter predicate in Sorter.loadFromRaw. It passes a rule list only when the list is non-null and
 * non-empty, so RuleSaver never receives null.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.RuleInfo;

import java.util.List;

import rx.functions.Func1;

class NonEmptyChecker implements Func1 {

    final Sorter sorter;

    NonEmptyChecker(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public
    Object call(Object o) {
        return hasRules((List<RuleInfo>) o);
    }

    public
    Boolean hasRules(List<RuleInfo> rules) {
        return rules != null && !rules.isEmpty();
    }
}
