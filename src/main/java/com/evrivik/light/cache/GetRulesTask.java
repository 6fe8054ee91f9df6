/*
 * Supplier that reads all rule infos from the manager's database each time it is invoked and
 * returns the list as the database gives it.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.RuleInfo;

import java.util.List;

class GetRulesTask implements Supplier<List<RuleInfo>> {
    final DataManager manager;

    GetRulesTask(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public List<RuleInfo> get() {
        return getRules();
    }

    public List<RuleInfo> getRules() {
        return manager.database.getRuleInfos();
    }
}
