package com.evrivik.light.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.RuleInfo;
import com.evrivik.light.db.SmartCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SorterTest {

    private static final String SHOP = "com.example.shop";
    private static final String OTHER = "com.example.bills";

    private final Context context = RuntimeEnvironment.getApplication();

    private static String notice(String title, String text, String content) {
        return "{\"packageName\":\"" + SHOP + "\",\"title\":\"" + title + "\",\"text\":\"" + text
                + "\",\"content\":\"" + content + "\"}";
    }

    private static SmartCategory awaitMatch(Sorter sorter, String pkg, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            SmartCategory category = sorter.match(pkg, text);
            if (category != null) {
                return category;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private boolean storedRulesHold(String pkg) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<RuleInfo> rules = DataManager.getInstance(context).getRules().toBlocking().first();
            for (RuleInfo rule : rules) {
                if (pkg.equals(rule.getPackageName())) {
                    // RuleSaver stores the rule encoded, not as its JSON
                    assertFalse(rule.getContent().startsWith("{"));
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void notificationTextIsSortedByTheRuleTree() throws Exception {
        Sorter sorter = Sorter.create(context);
        // AND(OR(title regex, text keyword), NOT(content keyword)), weight 10, comes first
        SmartCategory byTitle = awaitMatch(sorter, SHOP, notice("您的快递到了", "", "快递已到站"));
        assertEquals("logistics", byTitle.getCategoryKey());
        assertEquals(SHOP, byTitle.getPackageName());
        assertEquals("logistics", sorter.match(SHOP, notice("订单", "商品已发货", "商品已发货")).getCategoryKey());
        // the NOT branch rules logistics out, leaving the lower promotion leaf
        assertEquals("promotion", sorter.match(SHOP, notice("您的快递到了", "", "快递专享优惠")).getCategoryKey());
        assertNull(sorter.match(SHOP, notice("订单", "已签收", "已签收")));
        assertNull(sorter.match("com.example.unknown", notice("您的快递到了", "", "")));
    }

    @Test
    public void savedRulesLoadBackFromTheDatabase() throws Exception {
        Sorter first = Sorter.create(context);
        assertEquals(true, storedRulesHold(SHOP));
        RuleInfo bills = new RuleInfo(null, OTHER, "{\"weight\":1,\"rule\":{\"type\":0,\"value\":"
                + "{\"field\":\"$.title\",\"keyword\":\"账单\"}},\"tag\":{\"key\":\"bills\",\"name\":\"Bills\",\"status\":1}}");
        new RuleSaver(first, context).saveRules(Collections.singletonList(bills)).toBlocking().lastOrDefault(null);
        assertEquals(true, storedRulesHold(OTHER));
        DataManager.getInstance(context).markCategoriesLoaded();

        // a new sorter reads the stored rules; the bundled ones don't know this package
        Sorter second = Sorter.create(context);
        SmartCategory category = awaitMatch(second, OTHER, "{\"title\":\"本月账单\"}");
        assertEquals("bills", category.getCategoryKey());
        assertEquals(OTHER, category.getPackageName());
    }
}
