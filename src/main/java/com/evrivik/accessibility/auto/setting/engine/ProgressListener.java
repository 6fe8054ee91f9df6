package com.evrivik.accessibility.auto.setting.engine;

/**
 * Told as the auto setting moves from card to card, and when it is over.
 */
public interface ProgressListener {
    /** Card currentIndex (from 1) of total has started. */
    void onStepChanged(int currentIndex, int total);

    void onFinished();
}
