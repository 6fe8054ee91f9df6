/*
 * Marker type for anything that can be shown in a float view; NormalFloatView acts only on
 * NotificationFloatData.
 */
package com.evrivik.light.floatwindow;

public interface FloatData {
}
