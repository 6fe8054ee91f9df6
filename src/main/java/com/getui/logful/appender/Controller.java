/*
 * Marker type for objects set on appenders through setController.
 */
package com.getui.logful.appender;

public interface Controller {
}
