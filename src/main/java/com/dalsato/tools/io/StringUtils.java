/*
 * Reports true for a null reference or a zero-length character sequence.
 */
package com.dalsato.tools.io;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
