/*
 * Defines the default and full sets of level numbers, a UTF-8 charset constant and a way to turn a
 * level number into its name.
 */
package com.getui.logful;

import java.nio.charset.Charset;

public class LogConstants {

    public static final int[] DEFAULT_CONSOLE_LEVELS =
            new int[]{
                    1,
                    2
            };

    public static final int[] ALL_LEVELS =
            new int[]{
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7
            };

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Maps levels 1 to 7 to their names; any other value, such as 0 or 8, falls back to "verbose".
     */
    public static String levelName(int level) {
        switch (level) {
            case 1:
                return "verbose";
            case 2:
                return "debug";
            case 3:
                return "info";
            case 4:
                return "warn";
            case 5:
                return "error";
            case 6:
                return "exception";
            case 7:
                return "fatal";
            default:
                return "verbose";
        }
    }

}
