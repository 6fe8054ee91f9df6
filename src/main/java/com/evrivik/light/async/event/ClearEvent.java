/*
 * A marker Event with no data; subscribers react to its type alone.
 */
package com.evrivik.light.async.event;

public class ClearEvent extends Event {

}
