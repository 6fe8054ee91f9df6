package com.evrivik.light.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.evrivik.light.R;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.fragment.ConfirmFragment;
import com.evrivik.light.fragment.ManagerFragment;
import com.evrivik.light.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import rx.Subscription;

/**
 * The main screen: its two tabs, the permanent-notification actions and the daily upgrade check
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DataManager.getInstance(app).setShouldShowMainFragmentGuide(false);
        DataManager.getInstance(app).setLastShowUpdateDialogTime(0);
        // Off Wi-Fi, so a newer release is offered in a dialog before anything is downloaded.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        useServer("1.1.0\tlight-1.1.0.apk\tOld\n");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("light.server");
        resetClient();
    }

    private void useServer(String releases) throws Exception {
        if (server != null) {
            server.stop();
        }
        File data = folder.newFolder();
        Files.write(new File(data, "releases.txt").toPath(), releases.getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, 0);
        System.setProperty("light.server", server.url());
        resetClient();
    }

    private static void resetClient() throws Exception {
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the screen and lets the upgrade check run to its end. */
    private MainActivity startMain(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Field field = MainActivity.class.getDeclaredField("upgradeSubscription");
        field.setAccessible(true);
        Subscription check = (Subscription) field.get(main);
        for (int i = 0; i < 200 && !check.isUnsubscribed(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    @Test
    public void showsTwoTabsAndSwitches() throws Exception {
        MainActivity main = startMain(null);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.main_indicator_notification_0), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.main_indicator_card_0), tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, DataManager.getInstance(app).getMainViewPagerItem());
    }

    @Test
    public void permanentNotificationActionOpensManager() throws Exception {
        MainActivity main = startMain(new Intent("action_to_manager_fragment_from_permanent_notification_bar"));
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.fl_top_level_container);
        assertTrue(String.valueOf(top), top instanceof ManagerFragment);
    }

    @Test
    public void newerReleaseIsOfferedOnceADay() throws Exception {
        useServer("1.3.0\tlight-1.3.0.apk\tFaster sorting\n");
        MainActivity main = startMain(null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ConfirmFragment);
        long shownAt = DataManager.getInstance(app).getLastShowUpdateDialogTime();
        assertTrue(System.currentTimeMillis() - shownAt < 60_000);

        // A second start on the same day stays quiet.
        MainActivity again = startMain(null);
        assertTrue(!(shown(again) instanceof ConfirmFragment));
        assertEquals(shownAt, DataManager.getInstance(app).getLastShowUpdateDialogTime());
    }

    @Test
    public void noNewerReleaseStaysQuiet() throws Exception {
        MainActivity main = startMain(null);
        assertTrue(!(shown(main) instanceof ConfirmFragment));
        assertEquals(0, DataManager.getInstance(app).getLastShowUpdateDialogTime());
    }
}
