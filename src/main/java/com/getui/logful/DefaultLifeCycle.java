/*
 * Holds a volatile lifecycle state that begins as INITIALIZED and that stop() sets to STOPPED.
 */
package com.getui.logful;

import java.io.Serializable;

public class DefaultLifeCycle implements LifeCycle, Serializable {

	private volatile State state = State.INITIALIZED;

	public boolean isStarted() {
		return this.state == State.STARTED;
	}

	@Override
	public void stop() {
		this.state = State.STOPPED;
	}

}
