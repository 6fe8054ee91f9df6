package com.evrivik.light.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evrivik.light.db.BIData;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.retrofit.exception.ApiException;
import com.evrivik.light.stub.ApiServer;
import com.evrivik.newborn.proto.Account;
import com.evrivik.newborn.proto.IntPair;
import com.evrivik.newborn.proto.ReminderList;
import com.evrivik.newborn.proto.Settings2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * ApiClient against the stand-in server (stubs/server), started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private ApiServer server;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        data = folder.getRoot();
        write("releases.txt", "1.1.0\tlight-1.1.0.apk\tOld\n1.3.0\tlight-1.3.0.apk\tFaster sorting\n");
        write("faq.txt", "1\t5\tMissing\tWhy no notifications?\tAllow access.\n2\t0\tFloat\tHow to float?\tSwitch it on.\n");
        StringBuilder themes = new StringBuilder();
        for (int id = 1; id <= 3; id++) {
            themes.append(id).append("\t").append(id * 10).append("\tT").append(id)
                    .append("\tp.png\tm.png\ts.png\t#1\t#2\t#3\t#4\t#5\n");
        }
        write("themes.txt", themes.toString());
        write("scenes.txt", "notification\t20\tnotification-20.txt\nsms\t30\tsms-30.txt\n");
        byte[] apk = new byte[300000];
        Arrays.fill(apk, (byte) 7);
        new File(data, "files").mkdir();
        Files.write(new File(data, "files/light-1.3.0.apk").toPath(), apk);
        server = ApiServer.start(data, 0);
        client = newClient(server.url());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("light.server");
        resetClient();
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    /** The client is a singleton built once from the light.server setting: rebuild it for each server. */
    private static ApiClient newClient(String url) throws Exception {
        System.setProperty("light.server", url);
        resetClient();
        return ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void resetClient() throws Exception {
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void upgradeOffersTheNewestReleaseOnlyToOlderVersions() {
        Account newer = client.upgrade("com.evrivik.light", "1.2.0", "wandoujia").toBlocking().single();
        assertTrue(newer.getFlag());
        assertEquals(server.url() + "files/light-1.3.0.apk", newer.getName());
        assertEquals("1.3.0", newer.getTitle());
        assertEquals("Faster sorting", newer.getDescription());

        assertFalse(client.upgrade("com.evrivik.light", "1.3.0", "wandoujia").toBlocking().single().getFlag());
    }

    @Test
    public void feedbackIsStored() throws Exception {
        assertTrue(client.feedback("Too many ads", "1.2.0", "wandoujia", null, "me@example.com", "googlePixel", "28")
                .toBlocking().single().isSuccess());
        String stored = read("feedback.txt");
        assertTrue(stored, stored.contains("Too many ads") && stored.contains("me@example.com"));
    }

    @Test
    public void faqListAndPraise() {
        ReminderList list = client.fetchFaqInfoList("1.2.0").toBlocking().single();
        assertTrue(list.isSuccess());
        assertEquals(2, list.getRemindersCount());
        assertEquals(1, list.getReminders(0).getStartTime());
        assertEquals("Why no notifications?", list.getReminders(0).getMessage());
        assertEquals(5, list.getReminders(0).getEndTime());

        client.praise("1.2.0", 1).toBlocking().single();
        assertEquals(6, client.fetchFaqInfoList("1.2.0").toBlocking().single().getReminders(0).getEndTime());
    }

    @Test
    public void themesComeInPagesAndPraiseCountsAreKept() {
        List<FloatNotificationTheme> first = client.fetchFloatNotificationThemes(0, 2).toBlocking().single();
        assertEquals(Arrays.asList(1L, 2L), ids(first));
        assertEquals(server.url() + "files/p.png", first.get(0).getPreviewUrl());
        assertEquals(Arrays.asList(3L), ids(client.fetchFloatNotificationThemes(2, 2).toBlocking().single()));

        client.updatePraiseCount(3).toBlocking().single();
        List<IntPair> counts = client.fetchPraiseCounts(Arrays.asList(1, 3)).toBlocking().single().getPairs();
        assertEquals(2, counts.size());
        assertEquals(10, counts.get(0).getValue());
        assertEquals(3, counts.get(1).getKey());
        assertEquals(31, counts.get(1).getValue());
    }

    private static List<Long> ids(List<FloatNotificationTheme> themes) {
        List<Long> ids = new ArrayList<>();
        for (FloatNotificationTheme theme : themes) {
            ids.add(theme.getId());
        }
        return ids;
    }

    @Test
    public void sceneUpgradeOnlyWhenTheServerHoldsANewerFile() {
        Settings2 newer = client.upgradeScene("notification", 10, "md5").toBlocking().single();
        assertTrue(newer.getEnabled());
        assertEquals(server.url() + "files/notification-20.txt", newer.getTitle());
        assertFalse(client.upgradeScene("notification", 20, "md5").toBlocking().single().getEnabled());
    }

    @Test
    public void downloadReportsProgressTo100AndWritesTheFile() throws Exception {
        File target = new File(folder.getRoot(), "download.apk");
        // downloadFile starts at once and hands out a PublishSubject: load the classes of the
        // chain first, so the subscription below is in place before the first bytes come.
        rx.Observable.just(0).toList().toBlocking().single();
        List<Integer> progress = client.downloadFile(server.url() + "files/light-1.3.0.apk", target.getPath())
                .toList().toBlocking().single();
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertArrayEquals(Files.readAllBytes(new File(data, "files/light-1.3.0.apk").toPath()),
                Files.readAllBytes(target.toPath()));
    }

    @Test
    public void biUploadStoresItemsWithContent() throws Exception {
        BIData event = new BIData();
        event.setType(3);
        event.setTimestamp(1234L);
        event.setContent("sms".getBytes(StandardCharsets.UTF_8));
        BIData empty = new BIData();
        empty.setType(4);
        assertTrue(client.uploadBi("imei-1", null, null, null, null, null, Arrays.asList(event, empty))
                .toBlocking().single().getEnabled());
        assertEquals("imei-1\t3\t1234\tc21z\n", read("bi.txt"));
    }

    @Test
    public void errorsReachTheSubscriber() throws Exception {
        try {
            client.praise("1.2.0", 99).toBlocking().single();
            fail();
        } catch (ApiException e) {
            assertEquals("no such FAQ 99", e.getMessage());
        }
        try {
            newClient(server.url() + "missing/").upgrade("com.evrivik.light", "1.2.0", "wandoujia").toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            assertEquals(404, ((HttpException) e.getCause()).code());
        }
    }
}
