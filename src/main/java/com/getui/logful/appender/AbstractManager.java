/*
 * Keeps one manager per name in a shared map. getManager is synchronized, so two threads asking
 * for the same name get one instance.
 */
package com.getui.logful.appender;

import com.getui.logful.util.Logger;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractManager {

	private static final ConcurrentHashMap<String, AbstractManager> managers = new ConcurrentHashMap<String, AbstractManager>();

	private final String name;

	protected AbstractManager(final String name) {
		this.name = name;
	}

	public static synchronized <M extends AbstractManager, T> M getManager(
			final String name, final ManagerFactory<M, T> factory,
			final T data) {
		AbstractManager manager = managers.get(name);
		if (manager == null) {
			manager = factory.createManager(name, data);
			// A failed creation is not cached, so the next call with that name tries the factory
			// again.
			if (manager == null) {
				Logger.error("AbstractManager",
						"Unable to create a manager.");
			} else {
				managers.put(name, manager);
			}
		}

		return (M) manager;
	}

	protected void onRelease() {

	}

	/**
	 * Removes the map entry first, so a later getManager with this name creates a new manager.
	 */
	public void release() {
		managers.remove(this.name);
		onRelease();
	}
}
