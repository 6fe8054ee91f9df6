package com.evrivik.light.fragment;

import static com.evrivik.light.fragment.SettingsFragmentTest.find;
import static com.evrivik.light.fragment.SettingsFragmentTest.open;
import static com.evrivik.light.fragment.SettingsFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.stub.ApiServer;
import com.evrivik.light.tools.DownloadManager;
import com.evrivik.light.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * About, upgrade, FAQ and feedback pages of the settings against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        File dir = folder.getRoot();
        write(dir, "releases.txt", "1.2.0\tlight-1.2.0.apk\tSame\n");
        write(dir, "faq.txt", "1\t0\tAccess\tWhy no notifications?\tAllow access.\n7\t4\tFloat\tHow to float?\tSwitch it on.\n");
        new File(dir, "files").mkdir();
        Files.write(new File(dir, "files/light-1.3.0.apk").toPath(), new byte[4096]);
        server = ApiServer.start(dir, 0);
        System.setProperty("light.server", server.url());
        resetClient();
        Field downloads = DownloadManager.class.getDeclaredField("instance");
        downloads.setAccessible(true);
        downloads.set(null, null);
        app = RuntimeEnvironment.getApplication();
        DataManager.getInstance(app).setShouldShowMainFragmentGuide(false);
        DataManager.getInstance(app).setShouldShowNotificationGuideItem(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // ButterKnife's click debouncing is shared by all views: let it take taps again
        ShadowLooper.idleMainLooper();
        server.stop();
        System.clearProperty("light.server");
        resetClient();
    }

    private static void write(File dir, String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static void resetClient() throws Exception {
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private String read(String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void newVersionIsDownloadedAndOfferedElseUpToDate() throws Exception {
        AboutFragment about = open(main, AboutFragment.class);
        about.checkUpgrade();
        waitFor(() -> app.getString(R.string.about_version_already_latest).equals(ShadowToast.getTextOfLatestToast()));

        write(folder.getRoot(), "releases.txt", "1.3.0\tlight-1.3.0.apk\tFaster sorting\n");
        about.checkUpgrade();
        waitFor(() -> find(main, ConfirmFragment.class) != null && find(main, ConfirmFragment.class).getView() != null);
        find(main, ConfirmFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> find(main, UpgradeFragment.class) != null && find(main, UpgradeFragment.class).getView() != null);
        TextView content = (TextView) find(main, UpgradeFragment.class).getView().findViewById(R.id.tv_upgrade_content);
        assertEquals("Faster sorting", content.getText().toString());
        File apk = new File(FileUtils.getDownloadDirectory(app), "light-1.3.0.apk");
        waitFor(() -> apk.length() == 4096);

        // installing hands the downloaded file to the package installer
        find(main, UpgradeFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        while (install != null && !"application/vnd.android.package-archive".equals(install.getType())) {
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void faqListsTheServerEntriesAndPraiseCounts() throws Exception {
        FAQFragment faq = open(main, FAQFragment.class);
        ListView list = (ListView) faq.getView().findViewById(R.id.list_view);
        // row 0 is the fixed permission entry, then the server's questions
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        faq.onItemClick(list, null, 2, 2);
        waitFor(() -> find(main, FAQDetailFragment.class) != null && find(main, FAQDetailFragment.class).getView() != null);
        FAQDetailFragment detail = find(main, FAQDetailFragment.class);
        detail.getView().findViewById(R.id.tbtn_praise).performClick();
        // the server's count and the list's entry rise together
        waitFor(() -> ApiClient.getInstance(app).fetchFaqInfoList("1.2.0").toBlocking().single()
                .getReminders(1).getEndTime() == 5);
        detail.onBackPressed();
        waitFor(() -> find(main, FAQDetailFragment.class) == null);
        assertEquals(5, faq.faqList.get(1).getEndTime());
        assertEquals(0, faq.faqList.get(0).getEndTime());
    }

    @Test
    public void feedbackReachesTheServerAndEmptyIsRefused() throws Exception {
        FeedbackFragment feedback = open(main, FeedbackFragment.class);
        feedback.getView().findViewById(R.id.ibtn_commit).performClick();
        assertEquals(app.getString(R.string.content_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(read("feedback.txt").contains("Too many ads"));

        EditText content = (EditText) feedback.getView().findViewById(R.id.et_content);
        content.setText("Too many ads");
        ((EditText) feedback.getView().findViewById(R.id.et_contact)).setText("me@example.com");
        ShadowLooper.idleMainLooper(); // the send button takes taps again
        feedback.getView().findViewById(R.id.ibtn_commit).performClick();
        waitFor(() -> content.getText().length() == 0);
        String stored = read("feedback.txt");
        assertTrue(stored, stored.contains("Too many ads") && stored.contains("me@example.com"));

        // with the server gone, the failure dialog offers the QQ group
        server.stop();
        content.setText("Still there?");
        ShadowLooper.idleMainLooper();
        feedback.getView().findViewById(R.id.ibtn_commit).performClick();
        waitFor(() -> find(main, ConfirmFragment.class) != null && find(main, ConfirmFragment.class).getView() != null);
        find(main, ConfirmFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
        Intent qq = shadowOf(app).getNextStartedActivity();
        assertTrue(qq.getDataString(), qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));
    }
}
