package com.getui.logful.state;

/**
 * Whether the logger records.
 */
public class StateManager {

    private static final StateManager instance = new StateManager();

    private volatile boolean ready;

    public static StateManager getInstance() {
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
