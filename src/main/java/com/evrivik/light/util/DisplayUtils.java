package com.evrivik.light.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dimensions to pixels.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** A dimension already in pixels (as Resources.getDimension gives it), rounded. */
    public static int toPixels(Context context, float pixels) {
        return Math.round(pixels);
    }
}
