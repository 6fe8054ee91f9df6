package com.getui.logful;

/**
 * Lifecycle of an appender: created INITIALIZED, and STOPPED once closed.
 */
public interface LifeCycle {

    enum State {
        INITIALIZED, STARTED, STOPPED
    }

    boolean isStarted();

    void stop();
}
