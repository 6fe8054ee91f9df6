package com.getui.logful.config;

import com.getui.logful.LogConfig;
import com.getui.logful.LoggerFactory;
import com.getui.logful.appender.AsyncAppenderManager;
import com.getui.logful.state.StateManager;

/**
 * Puts a config in force: debug output, whether the append threads pause, whether logging is on.
 */
public class ConfigManager {

    public static void apply(LogConfig config, boolean paused, boolean enabled) {
        LoggerFactory.setDebug(config.isDebugEnabled());
        AsyncAppenderManager.getInstance().paused = paused;
        StateManager.getInstance().setReady(enabled);
    }
}
