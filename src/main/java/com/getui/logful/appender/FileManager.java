/*
 * File-backed output manager. getFileManager resolves the buffering options and then takes a
 * shared, name-keyed manager from AbstractManager, so callers that pass the same file name get the
 * same instance.
 */
package com.getui.logful.appender;

import com.getui.logful.packet.PacketEncoder;

import java.io.OutputStream;

public class FileManager extends OutputStreamManager {

	private static final FileManagerFactory factory = new FileManagerFactory();

	private final boolean bufferedIo;

	private final boolean immediateFlush;

	private final int bufferSize;

	protected FileManager(final String fileName, final OutputStream os,
			final boolean bufferedIo, final boolean immediateFlush,
			final PacketEncoder configuration, final int bufferSize, final long fileSize) {
		super(fileName, os, configuration, fileSize);
		this.bufferedIo = bufferedIo;
		this.immediateFlush = immediateFlush;
		this.bufferSize = bufferSize;
	}

	public static FileManager getFileManager(final String fileName,
			final boolean append, boolean bufferedIo, final boolean locking,
			final PacketEncoder configuration, final int bufferSize) {

		// Buffering is turned off when locking is requested.
		if (bufferedIo && locking) {
			bufferedIo = false;
		}

		// The options only matter when no manager exists yet for fileName; otherwise the existing
		// one is returned unchanged.
		return getManager(fileName, factory, new ManagerOptions(append,
				bufferedIo, locking, bufferSize, configuration));
	}

}
