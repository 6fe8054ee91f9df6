package com.evrivik.light.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.CardListItem;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.db.SceneSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The card tab of the main screen over the cards in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCardFragmentTest {

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private DataManager data;
    private long received;
    private MainActivity main;

    @Before
    public void setUp() {
        System.setProperty("light.server", "http://127.0.0.1:9/");
        Application app = RuntimeEnvironment.getApplication();
        data = DataManager.getInstance(app);
        data.setShouldShowMainFragmentGuide(false);
        data.saveSceneSetting(new SceneSetting("bank", "Bank", 0, 0, true)).toBlocking().single();
        received = System.currentTimeMillis();
        Card card = data.saveCard(new Card(null, "Salary", 0, "95588", "Bank", received, "bank"))
                .toBlocking().single();
        data.saveCardFields(Arrays.asList(new CardField(card.getId(), null, "amount", "100", true, 0),
                new CardField(card.getId(), null, "balance", "3000", false, 1))).toBlocking().single();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cardShowsUnderItsDateAndRemovalDeletesIt() throws Exception {
        final SmartCardFragment cards = ((MainFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container)).smartCardFragment;
        waitFor(() -> cards.adapter.getGroupCount() == 2);

        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(received));
        assertTrue(cards.adapter.getItem(0).getText().startsWith(day));
        assertEquals("Salary", ((CardListItem) cards.adapter.getItem(1)).getCardData().getCard().getTitle());
        // The card's row is on the tab: it and each parent up to the window are VISIBLE.
        waitFor(() -> cards.mExpandableListView.getChildCount() >= 2);
        assertTrue(cards.mExpandableListView.getChildAt(1).isShown());

        cards.onGroupRemove(1);
        waitFor(() -> data.getCards().toBlocking().single().isEmpty());
    }

    @Test
    public void hidingASceneInCardSettingsHidesItsCards() throws Exception {
        main.showFragment(SmartCardSettingFragment.class.getName());
        ShadowLooper.idleMainLooper();
        SmartCardSettingFragment settings = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SmartCardSettingFragment) {
                settings = (SmartCardSettingFragment) fragment;
            }
        }
        final SmartCardSettingFragment shown = settings;
        // The bank scene and the placeholder cell.
        waitFor(() -> shown.sceneSettings.size() == 2);
        assertEquals(1, data.getCards().toBlocking().single().size());

        shown.mGridView.performItemClick(null, 0, 0);
        waitFor(() -> data.getCards().toBlocking().single().isEmpty());
        assertEquals(false, data.getSceneSettings().toBlocking().single().get(0).getShouldShow());
    }
}
