/*
 * Consumer thread body: while the queue is paused it checks again every 2 seconds, then blocks on
 * the next event and sends it to the appender the manager picks for it.
 */
package com.getui.logful.appender;

class AppendLoop implements Runnable {

	final AsyncAppenderManager queue;

	AppendLoop(final AsyncAppenderManager queue) {
		this.queue = queue;
	}

	@Override
	public void run() {
		while (true) {
			while (true) {
				if (!this.queue.paused) {
					break;
				} else {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
					}
				}
			}

			LogEvent event = null;
			try {
				event = this.queue.eventQueue.take();
			} catch (InterruptedException e) {
				// An interrupt while waiting drops no event; the loop goes back to the pause
				// check.
				continue;
			}

			final Appender appender = AsyncAppenderManager.getInstance().getAppender(event);
			// Events with no matching appender are discarded.
			if (appender != null) {
				appender.append(event);
			}
		}
	}

}
