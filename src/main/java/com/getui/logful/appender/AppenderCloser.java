/*
 * Stops an appender on a separate thread, spinning until its current append ends, then logs its
 * name and fragment.
 */
package com.getui.logful.appender;

import com.getui.logful.util.Logger;

class AppenderCloser implements Runnable {
	private Appender appender;

	public AppenderCloser(Appender item) {
		appender = item;
	}

	@Override
	public void run() {
		if (appender != null) {
			// Busy-waits on the volatile appending flag without sleeping.
			while (appender.isAppending()) {
				// wait until the current append has finished
			}
			appender.stop();
			Logger.info("AsyncAppenderManager",
					"Close appender with logger name: " + appender.getName()
							+ " fragment: " + appender.getFragment());
		}
	}
}
