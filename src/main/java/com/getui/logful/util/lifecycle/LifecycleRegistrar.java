package com.getui.logful.util.lifecycle;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

/**
 * App 生命周期事件注册器
 * <p/>
 */
public final class LifecycleRegistrar {
    /**
     * 注册 App 生命周期事件监听器，所有 {@link android.app.Activity} 的生命周期事件都会回调到此接口
     *
     * @param application App 实例
     * @param listener    App 生命周期事件监听器
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void register(Application application, ActivityLifecycleListener listener) {
        // Needs API 14; TargetApi only silences lint, so callers must check the SDK level
        // themselves.
        application.registerActivityLifecycleCallbacks(new LifecycleCallbackForwarder(listener));
    }
}
