/*
 * Holds one AsyncAppenderManager, created when this class is first initialized.
 */
package com.getui.logful.appender;

class QueueHolder {
	static AsyncAppenderManager queue = new AsyncAppenderManager();

}
