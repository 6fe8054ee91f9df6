/*
 * Gson type token that lets RawCategoryLoader parse JSON into a List<RuleInfo>.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.RuleInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RuleInfoListToken extends TypeToken<List<RuleInfo>> {
    final RawCategoryLoader loader;

    RuleInfoListToken(RawCategoryLoader loader) {
        this.loader = loader;
    }
}
