/*
 * Appender that turns each event into bytes with its PacketEncoder and writes them through a named
 * OutputStreamManager. The volatile appending flag is true only during a write, which lets
 * AppenderCloser wait for the write to finish before stopping. Stopping also releases the manager
 * from the shared registry.
 */
package com.getui.logful.appender;

import com.getui.logful.packet.PacketEncoder;
import com.getui.logful.util.Logger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractOutputStreamAppender<M extends OutputStreamManager> extends
		AbstractAppender {

	private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

	private final Lock readLock = rwLock.readLock();

	private final M manager;

	protected final boolean immediateFlush;

	private volatile boolean appending;

	protected AbstractOutputStreamAppender(final String name,
			final PacketEncoder configuration, final boolean ignoreExceptions,
			final boolean immediateFlush, final M manager) {
		super(name, configuration, ignoreExceptions);
		this.manager = manager;
		this.immediateFlush = immediateFlush;
		this.appending = false;
	}

	public M getManager() {
		return this.manager;
	}

	@Override
	public void stop() {
		super.stop();
		// Releasing removes the manager from the registry, so a new appender for the same file
		// gets a fresh manager.
		this.manager.release();
	}

	@Override
	public boolean isAppending() {
		return this.appending;
	}

	@Override
	public synchronized void append(final LogEvent event) {
		this.readLock.lock();
		this.appending = true;
		try {
			final byte[] bytes = getConfiguration().encode(event);
			// An empty encoding writes nothing and skips the flush.
			if (bytes.length > 0) {
				this.manager.write(bytes);
				if (this.immediateFlush) {
					this.manager.flush();
				}
			}
		} catch (final AppenderException ex) {
			Logger.info("AbstractOutputStreamAppender", "", ex);
		} finally {
			this.appending = false;
			this.readLock.unlock();
		}
	}
}
