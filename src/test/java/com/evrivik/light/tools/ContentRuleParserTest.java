package com.evrivik.light.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.evrivik.light.entity.BitmapNotificationRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ContentRuleParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static BitmapNotificationRecord record(String pkg, long timestamp) {
        BitmapNotificationRecord record = new BitmapNotificationRecord();
        record.setPackageName(pkg);
        record.setTimestamp(timestamp);
        return record;
    }

    @Test
    public void extractRulesBuildTheUrlOfANotification() throws Exception {
        ContentRuleParser parser = ContentRuleParser.create(context);
        BitmapNotificationRecord news = record("com.example.news", 0);
        String url = null;
        for (int i = 0; i < 100 && url == null; i++) {
            url = parser.extractContent(news, "{\"tag\":\"article_12345\",\"title\":\"早间新闻\"}");
            Thread.sleep(50);
        }
        // a fixed source, then group 1 of the regex on the JsonPath value
        assertEquals("https://news.example/article/12345", url);
        assertNull(parser.extractContent(news, "{\"tag\":\"topic\"}"));

        // type 24 puts the notification's date after the first field
        long time = 1765857600000L;
        assertEquals("https://weather.example/daily/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(time)) + "Beijing",
                parser.extractContent(record("com.example.weather", time), "{\"title\":\"Beijing 晴\"}"));
    }
}
