/*
 * Builds a map from package name to ExtractRule and uses it to pull text out of a notification's
 * content. create starts filling the map in the background, either from rule entries stored
 * through DataManager or, on first use, from the bundled raw resource, whose entries are then
 * saved. extractContent looks up the rule for the notification's package, runs each ExtractField
 * through extractField and matchGroup, and joins the results, adding extra text for rule types 24
 * to 27. Until loading has put a package's rule in the map, extractContent returns null for that
 * package.
 */
package com.evrivik.light.tools;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.WebViewUrlInfo;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.notification.PendingIntentUtil;
import com.evrivik.light.async.AsyncHelper;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;
import com.jayway.jsonpath.JsonPath;
import com.netease.nr.biz.push.newpush.BeanPush;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.schedulers.Schedulers;

public class ContentRuleParser {

    Map<String, ExtractRule> rules;

    com.google.gson.Gson gson;

    /**
     * The parser comes back at once, but its rules arrive later, because initialize only starts
     * the loading chains.
     */
    public static ContentRuleParser create(Context context) {
        ContentRuleParser instance = new ContentRuleParser();
        instance.initialize(context);
        return instance;
    }

    private ContentRuleParser() {
        super();
    }

    /**
     * Returns null when the notification or content is missing, the package has no rule, the rule
     * has no fields, any field yields nothing, or a type-specific step throws. Otherwise it
     * returns all field texts joined in order, plus the type-specific additions.
     */
    public String extractContent(BitmapNotificationRecord notification, String content) {
        String text = null;

        do {
            if (notification == null || TextUtils.isEmpty(content))
                break;

            String packageName = notification.getPackageName();
            if (TextUtils.isEmpty(packageName))
                break;

            ExtractRule extractRule = rules.get(packageName);
            if (extractRule == null || Utils.isListEmpty(extractRule.extractFields))
                break;

            text = "";
            List<ExtractField> fields = extractRule.extractFields;
            for (int i = 0; i < fields.size(); i++) {
                ExtractField field = fields.get(i);
                String fieldContent = extractField(field, content);
                if (TextUtils.isEmpty(fieldContent)) {
                    text = null;
                    break;
                }

                text += fieldContent;
                try {
                    switch (extractRule.type) {
                        case 24:
                        case 25:
                            // The date goes right after the first field's text and is the
                            // notification timestamp formatted as year/month/day.
                            if (i == 0) {
                                text += new SimpleDateFormat("yyyy/MM/dd").format(new Date(notification.getTimestamp()));
                            }
                            break;
                        case 26:
                            if (i == 0) {
                                // Slashes in the title become dashes. If the title holds the first
                                // marker, "#" and the title with that marker replaced by "1" are
                                // appended; otherwise the second marker gives "2". A title with
                                // neither marker adds nothing, and a null title throws, which the
                                // catch turns into null.
                                String newTitle = notification.getTitle().replaceAll("/", "-");
                                if (newTitle.contains("早报")) {
                                    text += "#" + newTitle.replace("早报", "1");
                                } else if (newTitle.contains("晚报")) {
                                    text += "#" + newTitle.replace("晚报", "2");
                                }
                            }
                            break;
                        case 27:
                            if (i == 0) {
                                // For type 27 the first field's text is thrown away, so the result
                                // starts with the second field; a rule with one field yields an
                                // empty string.
                                text = "";
                            } else if (i == 1) {
                                //get bean push
                                Intent action = PendingIntentUtil.unmarshall(notification.getOriginalIntent(), Intent.CREATOR);
                                // When the original intent cannot be unmarshalled, getInnerIntent
                                // supplies the intent instead.
                                if (action == null) {
                                    action = PendingIntentUtil.getInnerIntent(notification);
                                }

                                // The class loader has to be set before the extra is read, so that
                                // the parcelled bean_push object can be rebuilt.
                                action.setExtrasClassLoader(BeanPush.class.getClassLoader());
                                BeanPush push = action.getParcelableExtra("bean_push");

                                String push_type = push.h;
                                // The second field must split into exactly four comma-separated
                                // pieces; for example, "a,b,c,d" with h equal to "doc" gives "a" +
                                // "c" + j. With any other piece count, or an h that matches none
                                // of the three values, the field text is kept as it is.
                                String[] msgTypes = text.split(",");
                                if (msgTypes.length == 4) {
                                    if ("spc".equals(push_type)) {
                                        text = msgTypes[0] + msgTypes[1] + push.j;
                                    } else if ("doc".equals(push_type)) {
                                        text = msgTypes[0] + msgTypes[2] + push.j;
                                    } else if ("live".equals(push_type)) {
                                        text = msgTypes[0] + msgTypes[3] + push.j;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }


                } catch (Exception e) {
                    // This break leaves the field loop, not just the switch, so no later field is
                    // processed.
                    LogUtils.logWarnThrowable(e);
                    text = null;
                    break;
                }
            }
        } while (false);

        return text;
    }

    private String extractField(ExtractField field, String content) {
        String text = null;
        do {
            if (field == null || TextUtils.isEmpty(content))
                break;

            // without a JSON path the regex is matched against the field's source text
            if (TextUtils.isEmpty(field.jsonPath)) {
                text = matchGroup(field.regex, field.source);
                break;
            }

            Object paramList = null;
            try {
                // A path that fails to read is logged and leaves paramList null, so the regex is
                // then matched against the path string itself.
                paramList = JsonPath.read(content, field.jsonPath);
            } catch (Exception e) {
                LogUtils.logWarnThrowable(e);
            }

            try {
                if (paramList == null) {
                    text = matchGroup(field.regex, field.jsonPath);
                } else if (paramList instanceof Iterable<?>) {
                    for (Object item : (Iterable<?>) paramList) {
                        text = matchGroup(field.regex, (String) item);
                        if (!TextUtils.isEmpty(text))
                            break;
                    }
                    if (TextUtils.isEmpty(text))
                        text = null;
                } else if (paramList instanceof String) {
                    text = matchGroup(field.regex, (String) paramList);
                }
            } catch (Throwable e) {
                LogUtils.logWarnThrowable(e);
                text = null;
            }

        } while (false);

        return text;
    }

    /**
     * The regex needs at least one capturing group. The method returns group 1 of the first match
     * anywhere in text, or null when either argument is empty or nothing matches.
     */
    private String matchGroup(String regex, String text) {
        String group = null;
        do {
            if (TextUtils.isEmpty(regex) || TextUtils.isEmpty(text))
                break;

            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(text);
            if (!m.find())
                break;

            group = m.group(1);

        } while (false);

        return group;
    }

    private void initialize(Context context) {
        gson = new com.google.gson.Gson();
        rules = new HashMap<>();

        if (DataManager.getInstance(context).hasLoadedWebViewUrlInfo()) {
            loadRemoteRules(context);
        } else {
            loadLocalRules(context);
        }
    }

    /**
     * Entries are parsed on a new thread. RuleCacheFunc keeps the first rule seen for each
     * package, and a parse error there ends the stream.
     */
    private void loadRemoteRules(final Context context) {
        rx.Observable<List<WebViewUrlInfo>> source = DataManager.getInstance(context).getWebViewUrls();
        source.filter(new NonEmptyListFunc(this))
                .flatMap(new ListToObservableFunc(this))
                .observeOn(Schedulers.newThread())
                .map(new RuleCacheFunc(this))
                .subscribe(new RuleLoadSubscriber(this));
    }

    private void loadLocalRules(final Context context) {
        // The flag is set before the bundled rules are read, so the next create takes the stored
        // path even if this load fails.
        DataManager.getInstance(context).markWebViewUrlInfoLoaded();

        rx.Observable<List<WebViewUrlInfo>> source = AsyncHelper.toAsync(new RuleLoader(this, context)).call();
        source.filter(new HasItemsFunc(this))
                .flatMap(new ListFlattenFunc(this))
                .observeOn(Schedulers.newThread())
                .map(new RuleStoreFunc(this, context))
                .subscribe(new LoadCompletedSubscriber(this));
    }

}
