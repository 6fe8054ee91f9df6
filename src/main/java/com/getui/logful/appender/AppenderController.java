/*
 * Controller that keeps the appender it was created for.
 */
package com.getui.logful.appender;

public class AppenderController implements Controller {

	private final Appender appender;

	public AppenderController(final Appender appender) {
		this.appender = appender;
	}
}
