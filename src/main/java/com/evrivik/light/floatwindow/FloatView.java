/*
 * Contract for a floating window: show some FloatData, dismiss it, or dismiss it with an
 * animation.
 */
package com.evrivik.light.floatwindow;

interface FloatView {

    void show(FloatData data);

    void dismiss();

    void dismissWithAnimation();
}
