package com.evrivik.light;

import android.app.Application;

/**
 * The application that the manifest names: sets going what the screens expect to be ready.
 */
public class LightApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the database and initialises Fresco, which the screens' drawee views need.
        com.evrivik.light.cache.DataManager.getInstance(this);
        // The logger uploads to the server that the light.server setting names, as ApiClient.
        com.getui.logful.LoggerFactory.initialize(this,
                com.getui.logful.LogConfig.newBuilder().setAppName("light").build());
    }
}
