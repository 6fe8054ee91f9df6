/*
 * Unchecked base exception for this logging package.
 */
package com.getui.logful;

public class LogException extends RuntimeException {
}
