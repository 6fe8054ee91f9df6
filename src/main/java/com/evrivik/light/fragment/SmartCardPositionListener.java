/*
 * Receives a position value. Callers pass 0 when there are no cards, or the fragment's groupCount
 * field.
 */
package com.evrivik.light.fragment;

public interface SmartCardPositionListener {

    void setPosition(int groupCount);
}
