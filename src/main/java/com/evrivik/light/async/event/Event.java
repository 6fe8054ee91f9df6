/*
 * The base type of all EventBus payloads; observe filters by its subclasses.
 */
package com.evrivik.light.async.event;

public abstract class Event {
}
