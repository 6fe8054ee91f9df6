package com.getui.logful.appender;

import com.getui.logful.packet.PacketEncoder;

public final class RollingFileAppender extends
		AbstractOutputStreamAppender<FileManager> {

	/**
	 * hasSpace holds only while the file size is strictly below this value, so a size equal to it
	 * counts as full.
	 */
	private final long rolloverSize;

	private final int backupCount;

	private RollingFileAppender(final String name,
			final PacketEncoder configuration,
			final FileManager fileManager, final boolean ignoreExceptions,
			final boolean immediateFlush, final long rolloverSize,
			final int backupCount) {
		super(name, configuration, ignoreExceptions, immediateFlush, fileManager);
		this.rolloverSize = rolloverSize;
		this.backupCount = backupCount;
	}

	public static RollingFileAppender create(final String name,
			final String fileName, final PacketEncoder configuration, final long rolloverSize, final int backupCount) {
		// The defaults are append on, buffered IO off, locking on, immediate flush on, exceptions
		// ignored, and a buffer size of 8192.
		return createWithOptions(name, fileName, true, false, true, true, true, 8192,  configuration, rolloverSize, backupCount);
	}

	/**
	 * Creates a rolling file appender.
	 *
	 * @param name
	 *          The name of the Appender.
	 * @param fileName
	 *          The name of the file.
	 * @param immediateFlush
	 *          When true, the manager is flushed after each event.
	 * @param rolloverSize
	 *          The size below which the appender still has space
	 * @return The appender, or null if no file manager could be obtained.
	 */
	public static RollingFileAppender createWithOptions(final String name,
			final String fileName, final boolean append, final boolean bufferedIO,
			final boolean locking, final boolean immediateFlush, final boolean ignoreExceptions,
			final int bufferSize,  final PacketEncoder configuration, final long rolloverSize, final int backupCount) {
		final FileManager fileManager = FileManager.getFileManager(fileName,
				append, bufferedIO, locking, configuration, bufferSize);
		if (fileManager == null) {
			// There is no appender without a file manager, so callers must handle null.
			return null;
		}

		return new RollingFileAppender(name, configuration, fileManager, ignoreExceptions,
				immediateFlush, rolloverSize, backupCount);
	}


	@Override
	public int getFragment() {
		// Reports backupCount rather than the base fragment of 0.
		return this.backupCount;
	}

	@Override
	public boolean hasSpace() {
		return getManager().getSize() < this.rolloverSize;
	}

}
