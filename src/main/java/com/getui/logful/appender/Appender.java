/*
 * Contract for a lifecycle-managed sink that receives log events and reports its name, fragment,
 * spare capacity and whether it is writing.
 */
package com.getui.logful.appender;

import com.getui.logful.LifeCycle;

public interface Appender extends LifeCycle {

	void append(LogEvent event);

	String getName();

	void setController(Controller controller);

	int getFragment();

	boolean hasSpace();

	boolean isAppending();
}
