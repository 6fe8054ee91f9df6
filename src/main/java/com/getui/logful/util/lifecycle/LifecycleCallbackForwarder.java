/*
 * Adapts an ActivityLifecycleListener to Application.ActivityLifecycleCallbacks:
 * LifecycleRegistrar registers an instance with the Application, and each callback the framework
 * fires goes straight to the wrapped listener with the same arguments. The listener is its only
 * state, and equality follows the listener's.
 */
package com.getui.logful.util.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * {@link Activity} 生命周期回调转发器
 * <p/>
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class LifecycleCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * The listener is stored as given, without a null check; equals and hashCode treat null as a
     * value of its own.
     */
    public LifecycleCallbackForwarder(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listener.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        listener.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityDestroyed(activity);
    }

    /**
     * Two forwarders are equal exactly when their listeners are equal or both null, so a new
     * forwarder wrapping the same listener matches an earlier one.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof LifecycleCallbackForwarder) {
            LifecycleCallbackForwarder forwarder = (LifecycleCallbackForwarder) o;

            if (listener == null) {
                return forwarder.listener == null;
            } else {
                return listener.equals(forwarder.listener);
            }
        }
        return false;
    }

    /**
     * Uses the listener's hash, or 0 for null, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return listener != null ? listener.hashCode() : 0;
    }

    private final ActivityLifecycleListener listener;
}
