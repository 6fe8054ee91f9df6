/*
 * flatMap step of Sorter.loadFromRaw that turns freshly loaded raw rules into live categories and
 * persists them. Each rule's plain JSON becomes a Category filed under its package, plus a
 * SmartCategory carrying its weight. Each rule's content is then encoded for storage. The rules
 * save runs separately under SaveSubscriber, while the categories save Observable is returned for
 * SortLoadSubscriber.
 */
package com.evrivik.light.tools;

import android.content.Context;
import android.util.Base64;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.RuleInfo;
import com.evrivik.light.db.SmartCategory;
import com.dalsato.tools.security.android.jnis.Encrypt;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class RuleSaver implements Func1 {

    final Sorter sorter;
    final Context context;

    RuleSaver(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    Object call(Object o) {
        return saveRules((List<RuleInfo>) o);
    }

    public
    Observable<Void> saveRules(List<RuleInfo> rules) {
        // rules is non-null and non-empty here because NonEmptyChecker runs first.
        final List<SmartCategory> categories = new ArrayList<>(rules.size());
        for (RuleInfo ri : rules) {
            List<Category> cs = sorter.categoriesByPackage.get(ri.getPackageName());
            if (cs == null) {
                cs = new ArrayList<>();
                sorter.categoriesByPackage.put(ri.getPackageName(), cs);
            }

            // Parsing must happen before the loop below overwrites each rule's content with its
            // encoded form.
            Category category = sorter.gson.fromJson(ri.getContent(), Category.class);
            category.tag.setLabel(ri.getPackageName());
            cs.add(category);

            SmartCategory smc = SmartCategory.parse(category.tag);
            smc.setWeight(category.weight);
            categories.add(smc);
        }

        // Rules are stored encrypted and Base64-encoded.
        for (RuleInfo rule : rules) {
            byte[] json = rule.getContent().getBytes();
            byte[] dst = Encrypt.encode(context, json);
            rule.setContent(Base64.encodeToString(dst, Base64.DEFAULT));
        }

        DataManager.getInstance(context).saveRules(rules).subscribe(new SaveSubscriber(this));
        return DataManager.getInstance(context).saveCategories(categories);
    }
}
