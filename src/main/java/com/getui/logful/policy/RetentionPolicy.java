package com.getui.logful.policy;

/**
 * The rule for how long log files are kept; LogConfig holds it.
 */
public interface RetentionPolicy {
}
