package com.evrivik.accessibility.auto.setting.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.SettingAction;
import com.evrivik.rom.RomBase;
import com.evrivik.rom.RomFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the ROM's cards (notification listener, float window, startup, power manager) one after
 * the other through the accessibility service: each card opens its page, then each window the
 * service sees goes to the card's active step until the step completes. A card that does not
 * get through within QUEUE_TIMEOUT_MS is left unfinished and the next one starts.
 */
public class AutoSettingManager implements AccessibilityHandler {
    public static final long QUEUE_TIMEOUT_MS = 15000;

    private static AutoSettingManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ActionQueue> results = new ArrayList<>();
    private ProgressListener progressListener;
    /** Cards are built and wait for the service. */
    private boolean pending = false;
    private boolean running = false;
    private int current = -1;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (running) {
                results.get(current).rewind();
                startQueue(current + 1);
            }
        }
    };

    public static synchronized AutoSettingManager getInstance() {
        if (instance == null) {
            instance = new AutoSettingManager();
        }
        return instance;
    }

    /**
     * Builds the cards for this app's name. A run in progress is kept as it is.
     */
    public void init(Context context) {
        if (running) {
            return;
        }
        results.clear();
        current = -1;
        RomBase rom = RomFactory.getInstance(context);
        String appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        addCard(rom.getNotificationListenerCard(appName));
        addCard(rom.getFloatWindowCard(appName));
        addCard(rom.getStartupCard(appName));
        addCard(rom.getPowerManagerCard(appName));
        pending = true;
    }

    private void addCard(ActionQueue card) {
        if (card != null) {
            results.add(card);
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public List<ActionQueue> getResults() {
        return results;
    }

    /**
     * Ends the run; an unfinished card goes back to its first step.
     */
    public void stop() {
        handler.removeCallbacks(timeout);
        if (running && current < results.size()) {
            results.get(current).rewind();
        }
        pending = false;
        running = false;
    }

    @Override
    public void handleServiceConnected() {
        if (pending) {
            start();
        }
    }

    @Override
    public void handleEvent(AccessibilityEvent event, AccessibilityNodeInfo root) {
        // With the service already on, no connection is reported: the first event starts the run.
        if (pending) {
            start();
            return;
        }
        if (!running || root == null) {
            return;
        }
        ActionQueue card = results.get(current);
        String packageName = card.getPackageName();
        if (packageName != null && !TextUtils.equals(packageName, root.getPackageName())) {
            return;
        }
        SettingAction action = card.getActiveAction();
        if (action != null && action.perform(root) && !card.moveToNextAction()) {
            startQueue(current + 1);
        }
    }

    @Override
    public void handleInterrupt() {
    }

    private void start() {
        pending = false;
        running = true;
        startQueue(0);
    }

    /**
     * Starts the card at index, or ends the run after the last card. A card whose page does not
     * open is skipped at once.
     */
    private void startQueue(int index) {
        handler.removeCallbacks(timeout);
        current = index;
        if (index >= results.size()) {
            running = false;
            if (progressListener != null) {
                progressListener.onFinished();
            }
            return;
        }
        if (progressListener != null) {
            progressListener.onStepChanged(index + 1, results.size());
        }
        ActionQueue card = results.get(index);
        card.rewind();
        SettingAction launch = card.getActiveAction();
        if (launch == null || !launch.execute()) {
            startQueue(index + 1);
            return;
        }
        handler.postDelayed(timeout, QUEUE_TIMEOUT_MS);
    }
}
