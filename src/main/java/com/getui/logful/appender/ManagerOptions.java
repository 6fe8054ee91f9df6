/*
 * Immutable bundle of file-manager options passed as the data argument to getManager and on to the
 * factory.
 */
package com.getui.logful.appender;

import com.getui.logful.packet.PacketEncoder;

class ManagerOptions {
	final boolean append;

	final boolean bufferedIo;

	final boolean locking;

	final int bufferSize;

	final PacketEncoder configuration;

	public ManagerOptions(final boolean append, final boolean bufferedIo,
			final boolean locking, final int bufferSize,
			final PacketEncoder configuration) {
		this.append = append;
		this.bufferedIo = bufferedIo;
		this.locking = locking;
		this.bufferSize = bufferSize;
		this.configuration = configuration;
	}
}
