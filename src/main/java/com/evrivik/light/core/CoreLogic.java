/*
 * Receives other apps' notifications through its binder, turns each one into a stored record and,
 * where possible, a card, and handles package install, uninstall and cancel requests sent as start
 * intents. A notification goes from processNotification onto the thread pool, then
 * handleNotification inflates its content view, extracts text and builds a
 * BitmapNotificationRecord. That record is then loaded against its app, processed on the sorter's
 * scheduler, saved on the io scheduler and finished on the main thread. onCreate must set up the
 * loaders, sorter and pool before any notification arrives, because those steps read them.
 */
package com.evrivik.light.core;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivik.light.async.AsyncHelper;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.BooleanEvent;
import com.evrivik.light.async.event.ClearEvent;
import com.evrivik.light.async.event.DataEvent;
import com.evrivik.light.async.event.EmptyEvent;
import com.evrivik.light.async.event.EntityEvent;
import com.evrivik.light.async.event.ItemEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.core.notification.NotificationListenerStub;
import com.evrivik.light.core.notification.NotificationManager2;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.entity.NotificationPayload;
import com.evrivik.light.entity.NotificationViewHolder;
import com.evrivik.light.floatwindow.FloatWindowManager;
import com.evrivik.light.floatwindow.NotificationFloatData;
import com.evrivik.light.notification.InnerIntent;
import com.evrivik.light.notification.PendingIntentCacheManager;
import com.evrivik.light.notification.PendingIntentUtil;
import com.evrivik.light.scene.NotificationSceneLoader;
import com.evrivik.light.scene.SceneLoaderFactory;
import com.evrivik.light.tools.ContentRuleParser;
import com.evrivik.light.tools.SceneSettingInitializer;
import com.evrivik.light.tools.Sorter;
import com.evrivik.light.util.AppFlagUtils;
import com.evrivik.light.util.BitmapUtils;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;
import com.dalsato.tools.scene.entity.Card;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoreLogic extends Service {
    /**
     * Used by saveCard to serialize a card's source object to JSON.
     */
    Gson gson = new Gson();

    /**
     * Pool of five threads created in onCreate; processNotification runs each dispatch task on it,
     * and onDestroy shuts it down.
     */
    private ExecutorService scheduler;
    NotificationSceneLoader noticeStore;
    ContentRuleParser appHelper;
    Sorter sorter;
    final TextExtractor textExtractor = new TextExtractor(this);
    final UrlResolver urlResolver = new UrlResolver(this);

    ContentObserver settingsObserver;

    /**
     * Remote manager used to cancel notifications and check binding; every use null-checks it
     * first and catches failures from the remote call.
     */
    NotificationManager2 listener;

    Handler handler;
    /**
     * The same binder is returned to every client; it wraps this service so calls from the
     * listener service reach its methods.
     */
    private NotificationListenerStub binder = new NotificationCallback(this);
    /**
     * These three subscriptions are kept so onDestroy can unsubscribe them and stop events
     * reaching a destroyed service.
     */
    private Subscription postedSubscription;
    private Subscription removedSubscription;
    private Subscription cardSubscription;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Started first, and a failure is only logged so the rest of creation still runs.
        startListenerService();

        // Initialise the data manager.
        DataManager.getInstance(this);
        // The loader, parser, sorter and pool must exist before the subscriptions and the binder
        // deliver work, since handleNotification reads sorter, processNotification reads scheduler
        // and handleSavedNotification reads noticeStore.
        noticeStore = SceneLoaderFactory.getNotificationLoader(this.getApplicationContext());
        new SceneSettingInitializer().initialize(this);
        appHelper = ContentRuleParser.create(this.getApplicationContext());
        sorter = Sorter.create(this.getApplicationContext());
        scheduler = Executors.newScheduledThreadPool(5);

        NotificationBarHelper.refreshPermanentNotification(this.getApplicationContext());

        // Clear invalid notifications
        DataManager.getInstance(this).deleteExpiredRecords().subscribe(new InvalidNotificationCleaner(this));

        handler = new Handler(new MessageDispatcher(this));

        // DataEvent items run on the posting thread because there is no observeOn, while the
        // EmptyEvent and ClearEvent observers below are moved to the main thread.
        postedSubscription = EventBus.getInstance().observe(DataEvent.class).filter(new ServiceEventFilter(this)).subscribe(new ServiceEventObserver(this));
        cardSubscription = EventBus.getInstance().observe(EmptyEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshObserver(this));
        removedSubscription = EventBus.getInstance().observe(ClearEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetObserver(this));

        // Runs last so the listener-state event is posted only after every field and subscription
        // is ready.
        ensureListenerBound();
    }

    private void startListenerService() {
        try {
            Intent serviceIntent = new Intent(this, NotificationListenerService.class);
            startService(serviceIntent);
        } catch (Exception e) {
            LogUtils.logWarnWithThrowable("Failed to start NotificationListenerService.", e);
        }
    }

    /**
     * Posts whether the listener is usable. If notification access is off, it posts false and
     * stops. Otherwise it asks the remote manager, and a missing manager or a RemoteException
     * counts as unbound, which sends action_require_bound to the listener service. The event
     * carries the state seen now, not the result of that rebind request.
     */
    final void ensureListenerBound() {
        boolean enabled = NotificationBarHelper.isNotificationListenerEnabled(this.getApplicationContext());
        if (!enabled) {
            EventBus.getInstance().post(new BooleanEvent(enabled));
            return;
        }

        boolean bound = false;
        if (listener != null) {
            try {
                bound = listener.isEnabled();
            } catch (RemoteException ignored) {
            }
        }
        if (!bound) {
            // Have the listener service signal the enabled-listeners setting so it gets rebound.
            Intent serviceIntent = new Intent(this, NotificationListenerService.class);
            serviceIntent.setAction("action_require_bound");
            startService(serviceIntent);
        }
        EventBus.getInstance().post(new BooleanEvent(bound));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart of a sticky service, is ignored; actions are matched
        // ignoring case.
        if (intent != null) {
            String action = intent.getAction();
            if ("action_cancel_notification".equalsIgnoreCase(action)) {
                if (listener != null) {
                    try {
                        String key = intent.getStringExtra("extra_notification_key");
                        String packageName = intent.getStringExtra("extra_package_name");
                        String tag = intent.getStringExtra("extra_notification_tag");
                        // The id defaults to 0 when the extra is missing; any failure of the
                        // remote call is only logged.
                        int id = intent.getIntExtra("extra_notification_id", 0);
                        listener.postNotification(key, packageName, tag, id);
                    } catch (Exception e) {
                        LogUtils.logWarnWithThrowable("cancelNotificationByKey", e);
                    }
                }
            } else if ("action_package_installed".equalsIgnoreCase(action)) {
                String packageName = intent.getStringExtra("extra_package_name");
                handlePackageInstalled(packageName);
            } else if ("action_package_uninstalled".equalsIgnoreCase(action)) {
                String packageName = intent.getStringExtra("extra_package_name");
                handlePackageUninstalled(packageName);
            } else if ("action_notification_access_required".equalsIgnoreCase(action)) {
                watchNotificationAccess(intent);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Keeps at most one observer on the enabled_notification_listeners setting by unregistering
     * the previous one. It then watches the setting URI, including descendants, and removes the
     * target activity extra once it has been handed to the observer.
     */
    private void watchNotificationAccess(Intent intent) {
        if (intent != null) {
            String targetActivity = intent.getStringExtra("extra_target_activity_name");
            if (settingsObserver != null) {
                getContentResolver().unregisterContentObserver(settingsObserver);
            }
            settingsObserver = new SettingsObserver(this, null, targetActivity);
            this.getContentResolver().registerContentObserver(
                    Settings.Secure.getUriFor("enabled_notification_listeners"), true, settingsObserver);
            intent.removeExtra("extra_target_activity_name");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (postedSubscription != null && !postedSubscription.isUnsubscribed()) {
            postedSubscription.unsubscribe();
        }
        if (cardSubscription != null && !cardSubscription.isUnsubscribed()) {
            cardSubscription.unsubscribe();
        }
        if (removedSubscription != null && !removedSubscription.isUnsubscribed()) {
            removedSubscription.unsubscribe();
        }
        if (settingsObserver != null) {
            getContentResolver().unregisterContentObserver(settingsObserver);
            settingsObserver = null;
        }
        if (scheduler != null) {
            // shutdown accepts no new tasks, so a processNotification call after destruction would
            // have its task rejected by the pool.
            scheduler.shutdown();
        }
    }

    /**
     * Counts the event and prepares the standard layout reference on the caller's thread, then
     * hands a NotificationDispatchTask to the pool; call() is invoked at once to start it.
     */
    void processNotification(HookNotification newRecord) {
        Utils.trackEvent(this.getApplicationContext(), "receive_notification");
        NotificationBarHelper.initStandardLayout(this.getApplicationContext());
        AsyncHelper.runAsync(
                new NotificationDispatchTask(this, newRecord),
                Schedulers.from(scheduler)
        ).call();
    }

    /**
     * Drops the notification when its content view cannot be inflated or no record can be built.
     * Otherwise it chains: load the app on io, keep only items passing NonNullAppInfoFilter, run
     * the processor on the sorter's scheduler, save on io, and report to NotificationSavedObserver
     * on the main thread.
     */
    void handleNotification(HookNotification newRecord) {
        View view = null;
        try {
            // Inflates the notification's remote views into a real view tree; any Throwable is
            // logged and leaves view null.
            view = newRecord.getNotification().contentView.apply(this.getApplicationContext(), null);
        } catch (Throwable e) {
            LogUtils.logWarnWithThrowable("Failed to apply view.", e);
        }
        if (null == view) {
            return;
        }
        // May be null when no TextView holds text; buildNotificationEntity still accepts that.
        String text = extractText(view);
        BitmapNotificationRecord record = buildNotificationEntity(newRecord, view, text);

        if (null == record) {
            return;
        }
        NotificationSavedObserver observer = new NotificationSavedObserver(this, record, text);
        NotificationSaveFunc saveFunc = new NotificationSaveFunc(this, record, newRecord, view);
        NotificationProcessor processor = new NotificationProcessor(this, newRecord, text, record);
        NonNullAppInfoFilter filter = new NonNullAppInfoFilter(this);
        DataManager.getInstance(this.getApplicationContext())
                .loadApp(newRecord.getPackageName())
                .subscribeOn(Schedulers.io())
                .filter(filter)
                .observeOn(sorter.getScheduler())
                .doOnNext(processor)
                .observeOn(Schedulers.io())
                .flatMap(saveFunc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Null or empty text yields nothing. The scene loader's result is tried first, and the cards
     * built from bracketed parts of the text are subscribed only after it completes, because of
     * concatWith. first keeps the earliest item passing CardNonNullFilter; if none passes, RxJava
     * signals an error to CardSubscriber instead of completing empty.
     */
    final void handleSavedNotification(BitmapNotificationRecord record, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        NotificationPayload payload = new NotificationPayload(record.getPackageName(), text);
        payload.setId(record.getNotificationId());
        payload.setTag(record.getTag());
        payload.setKey(record.getKey());
        Observable cards = Utils.extractBracketedTexts(payload.getContent())
                .filter(new NonEmptyStringFilter(this))
                .flatMap(new CardLoader(this, payload))
                .filter(new NonNullCardFilter(this));
        noticeStore.apply(payload.getPackageName(), payload)
                .concatWith(cards)
                .first(new CardNonNullFilter(this))
                .subscribe(new CardSubscriber(this));
    }

    /**
     * Builds a database card stamped with the current time, target "notification" and JSON source.
     * sceneCodes is a list shared with SceneMatcher, which fills it, and CardSavedObserver, which
     * reads it after the chain ends on the main thread.
     */
    void saveCard(Card<?> nt) {
        final com.evrivik.light.db.Card card = new com.evrivik.light.db.Card();
        card.setTimeReceived(System.currentTimeMillis());
        card.setTitle(nt.getTitle());
        card.setTarget("notification");
        card.setSource(gson.toJson(nt.getSource()));

        final List<String> sceneCodes = new ArrayList<>(1);

        DataManager.getInstance(this.getApplicationContext())
                .getSceneSettings()
                .flatMap(new SceneMatcher(this, nt, card, sceneCodes))
                .flatMap(new CardFieldBuilder(this, nt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardSavedObserver(this, card, sceneCodes));
    }

    void enableNotificationSetting(BitmapNotificationRecord record) {
        if (null == record) {
            return;
        }
        // Only records whose notice setting is 0 trigger the item event and a refresh of the
        // permanent notification.
        if (record.getNoticeSetting() == 0) {
            EventBus.getInstance().post(new ItemEvent(record, true));
            NotificationBarHelper.refreshPermanentNotification(this.getApplicationContext());
        }
    }

    /**
     * An empty package name is ignored. getApplicationInfo throws when the package is not
     * installed, and that exception, like any other here, is only logged. An empty label falls
     * back to the package name. isVirtualApp takes the result of Utils.isAppInstalled.
     */
    private void handlePackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            final PackageManager pm = getPackageManager();
            final ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
            String label = app.loadLabel(pm).toString();
            final String name = TextUtils.isEmpty(label) ? packageName : label;
            final boolean isSystemApp = !AppFlagUtils.isUserApp(app);
            final boolean isVirtualApp = Utils.isAppInstalled(this.getApplicationContext(), packageName);
            DataManager dm = DataManager.getInstance(this);
            dm.loadApp(packageName).flatMap(new AppInfoSaver(this, name, isSystemApp, isVirtualApp, packageName))
                    .subscribe(new EmptyVoidSubscriber(this));
        } catch (Exception ex) {
            LogUtils.logWarnThrowable(ex);
        }
    }

    /**
     * A null setting is ignored. The EntityEvent is posted right after the save is subscribed, so
     * listeners may see it before the save has finished.
     */
    public void saveRule(AppSettingWithCategories setting) {
        if (setting == null) {
            return;
        }
        DataManager.getInstance(this)
                .saveAppSetting(setting)
                .subscribe(new AppInfoSavedObserver(this, setting));
        EventBus.getInstance().post(new EntityEvent(setting, true));
    }

    private void handlePackageUninstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        DataManager dm = DataManager.getInstance(this);
        dm.deleteAppByPackage(packageName).subscribe(new AppInfoRemovedObserver(this, packageName));
        // The removal event carries a setting built from the package name alone, which is enough
        // to identify the entry.
        AppSettingWithCategories setting = new AppSettingWithCategories(packageName);
        EventBus.getInstance().post(new EntityEvent(setting, false));
    }

    final void cancelNotification(HookNotification notification) {
        if (notification != null && listener != null) {
            try {
                listener.postNotification(notification.getKey(), notification.getPackageName(), notification.getTag(), notification.getId());
            } catch (RemoteException e) {
                LogUtils.logWarnThrowable(e);
            }
        }
    }

    /**
     * Shows the notification's rendered view in a floating window only when the holder has a
     * notification and float notifications are turned on. Any Throwable from the window code is
     * logged.
     */
    void showFloatWindow(NotificationViewHolder viewHolder) {
        HookNotification newRecord = viewHolder.getNotification();
        if (newRecord == null || newRecord.getNotification() == null) {
            return;
        }
        DataManager dm = DataManager.getInstance(this);
        boolean enabled = dm.isFloatNotificationEnabled();
        if (!enabled) {
            return;
        }
        try {
            View root = viewHolder.getView();
            NotificationFloatData floatData = new NotificationFloatData(root, newRecord);
            FloatWindowManager.getInstance(this.getApplicationContext()).showFloat(floatData);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
        }
    }

    /**
     * Returns null when either input is null. Key is set only on API 20 and above. With a content
     * intent, the inner intent is stored as JSON, or "" when it cannot be built, and the
     * PendingIntent is cached and its Intent marshalled. When the posting package matches the
     * string checked and the inner intent has a component, the record takes that component's
     * package.
     */
    public BitmapNotificationRecord buildNotificationEntity(HookNotification statusBarNotification, View notificationView, String text) {
        if (statusBarNotification == null || notificationView == null) {
            return null;
        }

        BitmapNotificationRecord entity = new BitmapNotificationRecord();
        entity.setPackageName(statusBarNotification.getPackageName());
        if (Build.VERSION.SDK_INT >= 20) {
            entity.setKey(statusBarNotification.getKey());
        }
        entity.setTag(statusBarNotification.getTag());
        entity.setNotificationId(statusBarNotification.getId());
        PendingIntent intent = statusBarNotification.getNotification().contentIntent;
        if (null != intent) {
            InnerIntent innerIntent = InnerIntent.buildFromPendingIntent(intent);
            entity.setInnerIntent(innerIntent != null ? innerIntent.toJsonString() : "");
            if (entity.getPackageName().equalsIgnoreCase("com.xiaomi.xmsf") && innerIntent != null && innerIntent.getComponent() != null) {
                // For MI Channel notifications.
                entity.setPackageName(innerIntent.getComponent().getPackageName());
            }
            PendingIntentCacheManager.getInstance().addPendingIntent(entity, intent);
            entity.setOriginalIntent(PendingIntentUtil.marshall(PendingIntentUtil.getIntent(intent)));
        }
        // The record is marked permanent when any bit of the mask 0x42 is set in the notification
        // flags.
        entity.setIsPermanent((statusBarNotification.getNotification().flags & 0x42) != 0);

        // A view matching the standard layout gives type 0 with title and content read from it.
        // Any other view gives type 1 with a bitmap screenshot and the extracted text as content.
        if (NotificationBarHelper.isNotificationLayoutMatching(this.getApplicationContext(), notificationView)) {
            String title = NotificationBarHelper.getTitleText(notificationView);
            String content = NotificationBarHelper.getContentText(notificationView);
            entity.setTitle(title);
            entity.setContent(content);
            entity.setNotificationType(0);
        } else {
            entity.setNotificationType(1);
            Bitmap screenshot = BitmapUtils.viewToBitmap(this.getApplicationContext(), notificationView);
            entity.setImage(screenshot);
            entity.setContent(text);
        }
        entity.setTimestamp(statusBarNotification.getPostTime());
        // Every notification from the same package shares this category, since it is the package
        // name's hash; the id comes from the entity's own hashCode after the other fields are set.
        entity.setCategoryId(entity.getPackageName().hashCode());
        entity.setId(entity.hashCode());
        return entity;
    }

    /**
     * Returns the text of every TextView in tree order, each followed by a space, or null when
     * none has text; for example, views "Anna" and "Hi" give "Anna Hi ".
     */
    private String extractText(View v) {
        v.setBackgroundColor(0xffffff);
        StringBuffer buffer = new StringBuffer();
        collectText(v, buffer, 0);
        return buffer.length() > 0 ? buffer.toString() : null;
    }

    /**
     * Walks the view tree depth first, passing a mode to children: 2 below a group whose color
     * background is not fully transparent, 1 below a group with a bitmap background, else the
     * parent's mode. A deeper group can override it.
     */
    public void collectText(View v, StringBuffer buffer, int type) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int count = vg.getChildCount();
            // The mask keeps only the alpha byte, so this tests that the color background is not
            // fully transparent.
            if (v.getBackground() instanceof ColorDrawable && (((ColorDrawable) v.getBackground()).getColor() & 0xff000000) != 0) {
                v.setBackgroundColor(0xffffff);
                type = 2;
            } else if (v.getBackground() instanceof BitmapDrawable) {
                type = 1;
            }
            for (int i = 0; i < count; i++) {
                View sub = vg.getChildAt(i);
                collectText(sub, buffer, type);
            }
        } else {
            collectTextView(v, buffer, type);
        }
    }

    /**
     * Always appends non-empty text. In mode 1 the view is left unchanged; in mode 2, or for
     * graphic text, a TextView without its own background has bright text turned black.
     */
    private void collectTextView(View view, StringBuffer buffer, int type) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (!TextUtils.isEmpty(text)) {
                buffer.append(text).append(" ");
            }
            if (type == 1) {
                return;
            }
            if (type == 2 && null == tv.getBackground()) {
                if (isBright(tv.getCurrentTextColor())) {
                    tv.setTextColor(0xff000000);
                }
                // In mode 2 the text is set again with a space appended.
                String content = text + " ";
                tv.setText(content);
            } else if (!TextUtils.isEmpty(text) && TextUtils.isGraphic(text)
                    && null == tv.getBackground()) {
                tv.setBackgroundColor(0xffffff);
                if (isBright(tv.getCurrentTextColor())) {
                    tv.setTextColor(0xff000000);
                }
            }
        }
    }

    /**
     * Weighted sum of the red, green and blue bytes; the weights add up to 256, so the shift by 8
     * gives a value from 0 to 255. White 0xffffff gives (255*256)>>8 = 255.
     */
    private int luminance(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;

        return (r * 77 + g * 150 + b * 29) >> 8;
    }

    private boolean isBright(int color) {
        // Strictly above 200: a gray of 200 in each channel gives exactly 200 and is not bright.
        return luminance(color) > 200;
    }
}
