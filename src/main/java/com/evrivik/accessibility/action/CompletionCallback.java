package com.evrivik.accessibility.action;

/**
 * Told when the step that carries it has completed.
 */
public interface CompletionCallback {
    void onComplete();
}
