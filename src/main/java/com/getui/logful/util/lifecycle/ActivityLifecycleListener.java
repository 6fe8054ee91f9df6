/*
 * Declares one method for each of the seven Android activity lifecycle callbacks, with the same
 * parameters; LifecycleCallbackForwarder relays each framework callback to the matching method
 * with its arguments unchanged.
 */
package com.getui.logful.util.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * {@link Activity} 生命周期回调接口
 * <p/>
 */
public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
