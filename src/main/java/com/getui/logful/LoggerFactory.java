/*
 * Static entry point that sets up the logging system once and then exposes its shared state.
 * initialize() holds a lock while it reads the optional LoggerConfig annotation from the
 * application class and stores the application, its context and the config. It then starts the
 * event dispatcher, applies the config, starts logcat handling and initializes the client user, in
 * that order. isEnabled() needs both a completed initialize call and a ready StateManager.
 * shutdown() closes the async appenders, then uploads logs, crash logs and stats.
 */
package com.getui.logful;

import android.app.Application;
import android.content.Context;

import com.getui.logful.annotation.LoggerConfig;
import com.getui.logful.appender.AsyncAppenderManager;
import com.getui.logful.config.ConfigManager;
import com.getui.logful.event.EventDispatcher;
import com.getui.logful.logcat.LogcatManager;
import com.getui.logful.state.StateManager;
import com.getui.logful.upload.ClientUserInit;
import com.getui.logful.upload.TransferManager;
import com.getui.logful.util.Logger;
import com.getui.logful.util.NativeUtils;
import com.getui.logful.util.UrlUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LoggerFactory {

	private static Application application;

	private static Context context;

	private static LogConfig config;

	private static String loggerName;

	private static String fragment;

	private final static Lock lock = new ReentrantLock();

	private static boolean initialized = false;

	private static boolean debug = false;

	private static final ConcurrentHashMap<String, Object> objectCache = new ConcurrentHashMap<String, Object>();

	public static void initialize(Application app, LogConfig config) {
		// lock waits until the lock is taken; the finally block releases it.
		lock.lock();
		try {
			// A second call only logs a warning, so the first config stays in effect.
			if (initialized) {
				Logger.warn("LoggerFactory",
						"LoggerFactory can only initialize once.");
				return;
			}

			// The flag is set before the setup steps run, so if a later step throws, a retry is
			// still refused as a repeat.
			initialized = true;

			LoggerConfig loggerConfig = app.getClass().getAnnotation(
					LoggerConfig.class);
			// Without the annotation, loggerName and fragment stay null.
			if (loggerConfig != null) {
				loggerName = loggerConfig.name();
				fragment = loggerConfig.suffix();
			}

			application = app;
			context = app.getApplicationContext();

			LoggerFactory.config = config;

			EventDispatcher.initialize();

			// Runs after EventDispatcher.initialize(), so the dispatcher already exists when the
			// config is applied.
			ConfigManager.apply(config, false, true);

			LogcatManager.initialize();

			ClientUserInit.init();

			Logger.info("LoggerFactory", "LoggerFactory initialize completed.");
		} finally {
			lock.unlock();
		}
	}

	public static Application getApplication() {
		if (application != null) {
			return application;
		}
		return null;
	}

	public static Context getContext() {
		return context;
	}

	public static void setDebug(boolean debug) {
		LoggerFactory.debug = debug;
		// Sends the same flag to the native side so both layers agree.
		NativeUtils.debug(debug);
	}

	public static boolean isDebug() {
		return debug;
	}

	/**
	 * These three helpers only pass the message on to UrlUtils at the matching level.
	 */
	public static void logVerbose(String message) {
		UrlUtils.verbose(message);
	}

	public static void logDebug(String message) {
		UrlUtils.debug(message);
	}

	public static void logInfo(String message) {
		UrlUtils.info(message);
	}

	public static String getVersion() {
		return "0.4.1";
	}

	public static LogConfig getConfig() {
		return config;
	}

	public static boolean isEnabled() {
		// Both must hold: an initialize call alone is not enough until StateManager reports ready.
		return initialized && StateManager.getInstance().isReady();
	}

	public static void shutdown() {
		// Before initialize this does nothing. Appenders are shut down before the uploads start.
		if (initialized) {
			AsyncAppenderManager.shutdown();
			TransferManager.uploadLogs();
			TransferManager.uploadCrashLogs();
			TransferManager.uploadStats();
		}

	}
}
