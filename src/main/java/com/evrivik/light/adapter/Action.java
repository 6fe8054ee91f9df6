/*
 * Callback a list row runs when chosen; AdapterItem.performAction calls run only when one is set.
 */
package com.evrivik.light.adapter;

public interface Action {
    void run();
}
