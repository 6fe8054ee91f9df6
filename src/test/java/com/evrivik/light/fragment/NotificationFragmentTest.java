package com.evrivik.light.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.BitmapNotificationRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The notification tab of the main screen over the records in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private Application app;
    private DataManager data;
    private NotificationFragment list;

    @Before
    public void setUp() throws Exception {
        System.setProperty("light.server", "http://127.0.0.1:9/");
        app = RuntimeEnvironment.getApplication();
        data = DataManager.getInstance(app);
        data.setShouldShowMainFragmentGuide(false);
        data.setShouldShowNotificationGuideItem(false);
        data.saveCategory(new SmartCategory(7, "com.example.chat", "chat", "Chat", 0, false, 0)).toBlocking().single();
        long now = System.currentTimeMillis();
        save(1, "Older", now - 60_000, 0);
        save(2, "Newer", now - 1_000, 7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        list = mainFragment.notificationFragment;
        waitFor(() -> list.notifications.size() == 2);
    }

    private void save(long id, String title, long time, long categoryId) {
        BitmapNotificationRecord record = new BitmapNotificationRecord();
        record.setId(id);
        record.setPackageName("com.example.chat");
        record.setTitle(title);
        record.setContent(title + " text");
        record.setTimestamp(time);
        record.setCategoryId(categoryId);
        // The record-saving call of DataManager (its task writes the record into the database).
        data.saveRecord(record).toBlocking().single();
    }

    private List<BitmapNotificationRecord> stored() {
        return data.getAllRecords().toBlocking().single();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private View row(int position) {
        RecyclerView recycler = (RecyclerView) list.getView().findViewById(R.id.recycler_view);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsRecordsNewestFirst() {
        assertEquals("Newer", list.adapter.getItem(0).getTitle());
        assertEquals("Older", list.adapter.getItem(1).getTitle());
        assertEquals(View.GONE, list.mRLNotificationHint.getVisibility());
    }

    @Test
    public void removeTakesTheRowOutOfListAndDatabase() throws Exception {
        row(0).findViewById(R.id.btn_remove_this_item).performClick();
        waitFor(() -> list.notifications.size() == 1);
        assertEquals("Older", list.notifications.get(0).getTitle());
        List<BitmapNotificationRecord> left = stored();
        assertEquals(1, left.size());
        assertEquals("Older", left.get(0).getTitle());
    }

    @Test
    public void clearAllAfterConfirmEmptiesListAndDatabase() throws Exception {
        list.getActivity().findViewById(R.id.fab_delete).performClick();
        ShadowLooper.idleMainLooper();
        ConfirmFragment confirm = (ConfirmFragment) list.getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fl_top_level_container);
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> list.notifications.isEmpty());
        assertEquals(View.VISIBLE, list.mRLNotificationHint.getVisibility());
        assertEquals(0, stored().size());
    }

    @Test
    public void passCategoryMarksTheCategoryAndRefreshes() throws Exception {
        assertEquals(View.GONE, row(1).findViewById(R.id.btn_pass_this_category).getVisibility());
        row(0).findViewById(R.id.btn_pass_this_category).performClick();
        // The passed category's records leave the database and the reloaded list.
        waitFor(() -> list.notifications.size() == 1);
        assertEquals("Older", list.notifications.get(0).getTitle());
        assertEquals(1, stored().size());
        SmartCategory saved = Observable.fromCallable(() -> data.getCategory("com.example.chat", "chat"))
                .subscribeOn(Schedulers.io()).toBlocking().single();
        assertEquals(1, saved.getNoticeSetting());
    }
}
