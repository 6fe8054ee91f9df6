/*
 * Controller that holds no state and adds no behaviour.
 */
package com.getui.logful.appender;

class NullController implements Controller {
}
