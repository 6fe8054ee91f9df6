/*
 * Orders log events so that a larger priority number sorts first, and equal priorities sort by
 * ascending sequence.
 */
package com.getui.logful.appender;

import java.util.Comparator;

class EventComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		return compareEvents((LogEvent) o1, (LogEvent) o2);
	}

	public int compareEvents(LogEvent e1, LogEvent e2) {
		// Example: priorities 5 and 3 give -1, so 5 comes first; equal priorities with sequences 4
		// and 9 also give -1; equal priority and equal sequence give 0.
		int result = -1;
		if (e1.getPriority() <= e2.getPriority()) {
			if (e1.getPriority() >= e2.getPriority()) {
				if (e1.getSequence() >= e2.getSequence()) {
					if (e1.getSequence() <= e2.getSequence()) {
						result = 0;
					} else {
						result = 1;
					}
				}
			} else {
				result = 1;
			}
		}
		return result;
	}
}
