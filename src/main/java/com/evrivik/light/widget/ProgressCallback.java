/*
 * Reports a stepped task's progress for each step and its final success.
 */
package com.evrivik.light.widget;

public interface ProgressCallback {
    void onFinished(boolean success);

    void onProgress(String step, int index, float progress);
}
