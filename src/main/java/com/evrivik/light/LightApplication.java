package com.evrivik.light;

import android.app.Application;

/**
 * The application that the manifest names: sets going what the screens expect to be ready.
 */
public class LightApplication extends Application {
}
