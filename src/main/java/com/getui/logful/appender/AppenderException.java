/*
 * Unchecked exception raised by appenders and managers.
 */
package com.getui.logful.appender;

import com.getui.logful.LogException;

public class AppenderException extends LogException {
}
