/*
 * Base appender holding a name, a packet encoder and an ignoreExceptions flag, and starting with
 * an AppenderController bound to itself. Its fragment is always 0 unless a subclass overrides
 * getFragment.
 */
package com.getui.logful.appender;

import com.getui.logful.DefaultLifeCycle;
import com.getui.logful.packet.PacketEncoder;

public abstract class AbstractAppender extends DefaultLifeCycle implements
		Appender {
	private final PacketEncoder configuration;

	private final String name;

	private final boolean ignoreExceptions;

	private final int fragment;

	private Controller controller;

	protected AbstractAppender(final String name,
			final PacketEncoder configuration, final boolean ignoreExceptions) {
		this.controller = new AppenderController(this);
		this.name = name;
		this.configuration = configuration;
		this.ignoreExceptions = ignoreExceptions;
		this.fragment = 0;
	}

	public PacketEncoder getConfiguration() {
		return this.configuration;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setController(final Controller controller) {
		// A null controller is ignored, and the controller can only be replaced while the appender
		// is not started.
		if (controller != null && !isStarted()) {
			this.controller = controller;
		}
	}

	@Override
	public int getFragment() {
		return this.fragment;
	}
}
