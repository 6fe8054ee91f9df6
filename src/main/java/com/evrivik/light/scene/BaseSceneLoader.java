/*
 * Loads encrypted scene definitions for one scene type and feeds them to the inherited sorter. It
 * falls back to a bundled raw resource when the database cache is empty or older than the bundled
 * version. Cached rows hold Base64 text of Encrypt-encoded content: saveScenes writes that form
 * and getCachedScenes reverses it. Subscriptions from loadScenes and apply run on one
 * single-thread scheduler, and the daily server refresh delivers its results back onto that
 * scheduler, so cache reads and writes there run one at a time. After a refresh saves new scenes,
 * the dirty flag makes the next apply reload them.
 */
package com.evrivik.light.scene;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Base64;

import com.evrivik.light.api.ApiClient;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;
import com.dalsato.tools.scene.AbstractSorter;
import com.dalsato.tools.scene.entity.Card;
import com.dalsato.tools.scene.entity.Scene;
import com.dalsato.tools.security.android.jnis.Encrypt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

abstract class BaseSceneLoader<T> extends AbstractSorter<T> {

    /**
     * Backed by a single-thread executor, so work scheduled on it runs one task at a time in
     * submission order.
     */
    private Scheduler scheduler;

    Context context;

    // Set when new scenes were saved, so they are reloaded on the next apply().
    volatile boolean dirty;

    protected BaseSceneLoader(Context context) {
        super();
        // The application context is kept, so this long-lived loader does not keep a shorter-lived
        // caller context alive.
        this.context = context.getApplicationContext();
        scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        // The inherited loadData is called last, after the context and scheduler are set.
        loadData();
    }

    /**
     * Reads this type's rows and turns each back into text by Base64-decoding and then
     * Encrypt-decoding it, the reverse of saveScenes. Returns null rather than an empty list when
     * no rows exist.
     */
    final List<Scene> getCachedScenes() {
        List<com.evrivik.light.db.Scene> scenes = DataManager.getInstance(context).getScenes(getSceneType());
        if (scenes != null && !scenes.isEmpty()) {
            List<Scene> ret = new ArrayList<>(scenes.size());
            for (com.evrivik.light.db.Scene scene : scenes) {
                byte[] content = Base64.decode(scene.getContent(), Base64.DEFAULT);
                byte[] bs = Encrypt.decode(context, content);
                ret.add(new Scene(scene.getId(), scene.getKey(), new String(bs), scene.getTarget(), scene.getVersion()));
            }

            return ret;
        }

        return null;
    }

    /**
     * Opens the raw resource from getRawResId, decompresses it through Encrypt and parses the
     * UTF-8 JSON. Any failure is only logged and yields null, and the stream is closed either way.
     */
    final SceneResponse readBundledScenes() {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(getRawResId());
            byte[] bs = Encrypt.decompress(context, is);
            return mGson.fromJson(new String(bs, "utf-8"), SceneResponse.class);
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        } finally {
            Utils.closeQuietly(is);
        }

        return null;
    }

    @Override
    public Observable<Card<T>> apply(String host, T data) {
        // The flag is cleared before the reload, so scenes saved by CacheSaveSubscriber during
        // the reload set it again and are picked up by the next call.
        if (dirty) {
            dirty = false;
            loadData();
        }

        LogUtils.logDebug("Apply card:" + host + " of " + data.getClass().getName());
        // The returned observable subscribes on the single-thread scheduler, so callers get
        // results asynchronously.
        return super.apply(host, data).subscribeOn(scheduler);
    }

    abstract int getRawResId();

    @Override
    protected Observable<Scene> loadScenes() {
        // SceneListOnSubscribe emits one list on the scheduler, null or empty lists are dropped,
        // and the rest is flattened into single scenes. On completion the daily refresh check
        // runs, even if the list was dropped.
        return Observable.create(new SceneListOnSubscribe(this))
                .subscribeOn(scheduler)
                .filter(new SceneListValidator(this))
                .flatMap(new ListToObservable(this))
                .doOnCompleted(new RefreshAction(this));
    }

    /**
     * For example, 25 hours since the last update gives 25h ≥ 24h and a server request, while 23
     * hours gives none. The request runs on the io scheduler, and its result is saved back on this
     * loader's scheduler.
     */
    final void refreshIfStale() {
        long now = System.currentTimeMillis();
        long scheduleTime = DataManager.getInstance(context).getSceneUpdatedTimestamp(getSceneType());
        if (now - scheduleTime >= DateUtils.DAY_IN_MILLIS) {
            //Updates scene every day.
            ApiClient.getInstance(context).upgradeScene(getSceneType(), getLastUpdateTime(), Utils.getSignatureMd5(context))
                    .subscribeOn(Schedulers.io())
                    .filter(new NeedsUpdateFilter(this))
                    .flatMap(new ContentFetcher(this))
                    .map(new SceneResponseDecoder(this))
                    .filter(new HasScenesFilter(this))
                    .observeOn(scheduler)
                    .subscribe(new CacheSaveSubscriber(this));
        }
    }

    /**
     * Each scene's content is Encrypt-encoded and stored as Base64 text, and a null or empty list
     * writes nothing. Rows are only added, so the callers that replace a cache delete the old rows
     * first.
     */
    void saveScenes(List<Scene> scenes) {
        if (scenes != null && !scenes.isEmpty()) {
            List<com.evrivik.light.db.Scene> rets = new ArrayList<>();

            for (Scene re : scenes) {
                byte[] bs = re.getContent().getBytes();
                bs = Encrypt.encode(context, bs);
                com.evrivik.light.db.Scene sce = new com.evrivik.light.db.Scene(0
                        , re.getId()
                        , re.getKey()
                        , Base64.encodeToString(bs, Base64.DEFAULT)
                        , re.getTarget()
                        , re.getVersion());
                // The placeholder id 0 given to the constructor is replaced by the entity's
                // hashCode before saving.
                sce.setId(sce.hashCode());
                rets.add(sce);
                LogUtils.logDebug("save scene to database:" + re.getKey() + ", " + re.getId());
            }

            DataManager.getInstance(context).saveScenes(rets);
        }
    }

    /**
     * Version of the bundled scenes. SceneListOnSubscribe drops the cache when this is greater
     * than the stored version.
     */
    abstract long getVersion();

    void saveVersion(long version) {
        DataManager.getInstance(context).setSceneVersion(getSceneType(), version);
    }

    /**
     * Returns the version that saveVersion stored for this type. It is compared with getVersion
     * and sent with the refresh request.
     */
    final long getLastUpdateTime() {
        return DataManager.getInstance(context).getSceneVersion(getSceneType());
    }

    abstract String getSceneType();
}
