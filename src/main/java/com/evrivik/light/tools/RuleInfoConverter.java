/*
 * Maps one stored RuleInfo to a Category during Sorter.loadFromDatabase and registers it in the
 * Sorter's per-package map.
 */
package com.evrivik.light.tools;

import android.content.Context;
import android.util.Base64;

import com.evrivik.light.db.RuleInfo;
import com.dalsato.tools.security.android.jnis.Encrypt;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class RuleInfoConverter implements Func1 {

    final Sorter sorter;
    final Context context;

    RuleInfoConverter(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    Object call(Object o) {
        return convert((RuleInfo) o);
    }

    public
    Category convert(RuleInfo ri) {
        // Creates the package list on first use, so the categories of one package accumulate in
        // emission order.
        List<Category> cs = sorter.categoriesByPackage.get(ri.getPackageName());
        if (cs == null) {
            cs = new ArrayList<>();
            sorter.categoriesByPackage.put(ri.getPackageName(), cs);
        }

        // Reverses RuleSaver's storage format: Base64 decoding first, then Encrypt.decode, then
        // the Gson parse.
        byte[] src = Base64.decode(ri.getContent(), Base64.DEFAULT);
        byte[] json = Encrypt.decode(context, src);
        Category category = sorter.gson.fromJson(new String(json), Category.class);
        cs.add(category);
        // The label is set to the package name, which NoticeSettingApplier then uses for its
        // lookup.
        category.tag.setLabel(ri.getPackageName());
        return category;
    }
}
