/*
 * A marker Event carrying no data, told apart from others by its class.
 */
package com.evrivik.light.async.event;

public class EmptyEvent extends Event {
}
