/*
 * Empty package-private class with no members.
 */
package com.getui.logful.appender;

class Placeholder {
}
