/*
 * Classifies notification text into SmartCategory values using per-package rule trees. Rules come
 * from the database, or, on first run or reload, from a bundled raw resource that is then saved.
 * The Rx helper classes in this package fill categoriesByPackage and sort it when loading ends.
 * match walks a package's categories in list order and returns the first whose tree matches, so
 * the sort order decides which of several matching categories wins.
 */
package com.evrivik.light.tools;

import android.content.Context;
import android.text.TextUtils;

import com.evrivik.light.async.AsyncHelper;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.google.gson.Gson;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

import static com.evrivik.light.util.LogUtils.logWarnThrowable;
import static com.evrivik.light.util.Utils.isListEmpty;

public
class Sorter {

    /**
     * A single-thread executor, so work queued on this scheduler runs one task at a time.
     */
    private Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Maps a package name to its categories. RuleInfoConverter and RuleSaver write to it, match
     * reads it, and reload replaces it wholesale.
     */
    Map<String, List<Category>> categoriesByPackage;
    Gson gson;

    public
    static
    Sorter create(Context context) {
        Sorter sorter = new Sorter();
        sorter.init(context);
        return sorter;
    }

    private
    Sorter() {
    }

    /**
     * Returns null for an empty package or text, for an unknown package, or when no rule tree
     * matches.
     */
    public
    SmartCategory match(String packageName, String text) {
        SmartCategory category = null;
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(text)) return category;
        List<Category> cs = categoriesByPackage.get(packageName);
        if (cs == null) return category;
        for (Category c : cs) {
            if (matchNode(c.rule, text)) {
                category = SmartCategory.parse(c.tag);
                break;
            }
        }
        return category;
    }

    public
    Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * Evaluates a tree recursively. || and && short-circuit, so the right subtree is skipped once
     * the left one decides. Example: AND(a, NOT(b)) is true when leaf a matches and leaf b does
     * not. An unknown type yields false.
     */
    private
    boolean matchNode(Node node, String text) {
        boolean result = false;
        switch (node.type) {
            case RuleType.LEAF: {
                result = matchRule(node.value, text);
                break;
            }
            case RuleType.OR: {
                result = matchNode(node.left, text) || matchNode(node.right, text);
                break;
            }
            case RuleType.AND: {
                result = matchNode(node.left, text) && matchNode(node.right, text);
                break;
            }
            case RuleType.NOT: {
                result = !matchNode(node.left, text);
                break;
            }
        }
        return result;
    }

    private
    boolean matchRule(Rule rule, String text) {
        boolean result = false;
        // A leaf without a rule matches any text.
        if (rule == null) {
            result = true;
        } else if (!TextUtils.isEmpty(rule.field)) {
            // A rule with an empty field never matches. The text is read as JSON, so non-JSON text
            // or a missing path is logged, leaves value null and fails.
            Object value = null;
            try {
                value = JsonPath.read(text, rule.field);
            } catch (Exception e) {
                logWarnThrowable(e);
            }
            if (value == null) return false;
            do {
                // For an array result, any element that passes matchValue makes the leaf true;
                // values of other types, such as numbers, never match.
                if (value instanceof Iterable) {
                    Iterable<String> values = (Iterable<String>) value;
                    try {
                        Iterator<String> iterator = values.iterator();
                        while (iterator.hasNext()) {
                            if (matchValue(rule, iterator.next(), text)) {
                                result = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        logWarnThrowable(e);
                    }
                } else if (value instanceof String) {
                    String s = (String) value;
                    try {
                        if (matchValue(rule, s, text)) {
                            result = true;
                        }
                    } catch (Exception e) {
                        logWarnThrowable(e);
                    }
                }
            } while (false);
        }
        return result;
    }

    // The extracted value only has to be non-empty; regex and keyword are tested against the whole text.
    private
    boolean matchValue(Rule rule, String value, String text) {
        if (TextUtils.isEmpty(value)) return false;
        boolean result = false;
        if (!TextUtils.isEmpty(rule.regex)) {
            // Compiled on first use per Rule and cached for later calls.
            if (rule.pattern == null) {
                rule.pattern = Pattern.compile(rule.regex);
            }
            // find accepts a match anywhere in the text. A regex hit returns before the keyword is
            // tried, and a rule with neither regex nor keyword fails.
            if (rule.pattern.matcher(text).find()) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(rule.keyword)) {
            result = text.contains(rule.keyword);
        }
        return result;
    }

    private
    void init(Context context) {
        gson = new Gson();
        categoriesByPackage = new HashMap<>();

        // Rules already stored in the database are used; otherwise they come from the bundled raw resource.
        if (DataManager.getInstance(context).hasLoadedCategories()) {
            loadFromDatabase(context);
        } else {
            loadFromRaw(context);
        }
    }

    /**
     * Discards the current categories before reloading, so match finds nothing for any package
     * until the raw load refills the map.
     */
    public
    void reload(Context c) {
        if (c == null) return;
        categoriesByPackage = new HashMap<>();
        loadFromRaw(c.getApplicationContext());
    }

    private
    void loadFromDatabase(Context context) {
        // Chain: the stored rule list is split into single RuleInfo items, each converted to a
        // Category and given its notice setting, then LoadSubscriber sorts or falls back.
        DataManager.getInstance(context).getRules()
         .observeOn(scheduler)
         .flatMap(new RuleInfoObservable(this))
         .map(new RuleInfoConverter(this, context))
         .doOnNext(new NoticeSettingApplier(this, context))
         .subscribe(new LoadSubscriber(this, context));
    }

    final
    void loadFromRaw(Context context) {
        // Chain: the raw list is loaded with the scheduler passed to AsyncHelper.runAsync, dropped
        // if empty, saved by RuleSaver, then SortLoadSubscriber marks and sorts.
        AsyncHelper.runAsync(new RawCategoryLoader(this, context), scheduler).call()
         .filter(new NonEmptyChecker(this))
         .flatMap(new RuleSaver(this, context))
         .subscribe(new SortLoadSubscriber(this, context));
    }

    final
    void sortCategories() {
        // Nothing to sort before any load has filled the map.
        if (categoriesByPackage == null || categoriesByPackage.isEmpty()) return;
        // Each package list is sorted in place by CategoryWeightComparator. An exception is logged
        // and ends the loop, leaving the remaining lists in their current order.
        CategoryWeightComparator comparator = new CategoryWeightComparator(this);
        try {
            Collection<List<Category>> collections = categoriesByPackage.values();
            for (List<Category> categories : collections) {
                Collections.sort(categories, comparator);
            }
        } catch (Exception e) {
            logWarnThrowable(e);
        }
    }

    /**
     * An absent or empty package list returns without work; otherwise TagUpdateTask runs through
     * AsyncHelper.toAsync.
     */
    public
    void updateWeight(String pack, String tag, int weight) {
        final List<Category> categories = categoriesByPackage.get(pack);
        if (isListEmpty(categories)) return;
        AsyncHelper.toAsync(new TagUpdateTask(this, categories, pack, tag, weight)).call()
         .subscribe(new UpdateSubscriber(this));
    }

    /**
     * Each category is relabelled and given its stored notice setting on the io scheduler.
     * CategoryCollector gathers them, and when the stream completes ListRefresher puts them back
     * and re-sorts.
     */
    public
    void refreshNotices(final Context context, String pkg) {
        final List<Category> categories = categoriesByPackage.get(pkg);
        final List<Category> collectedList = new ArrayList<>();
        if (isListEmpty(categories)) return;
        // doOnCompleted runs before CategoryCollector.onCompleted, so the list is refilled before
        // the completion log.
        Observable.from(categories).subscribeOn(Schedulers.io()).doOnNext(new CategoryNoticeSetter(this, pkg, context))
         .doOnCompleted(new ListRefresher(this, categories, collectedList)).subscribe(new CategoryCollector(this, collectedList, pkg));
    }


}
