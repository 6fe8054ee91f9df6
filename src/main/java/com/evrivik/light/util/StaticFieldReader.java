/*
 * Reads a static field by reflection, making it accessible first, and returns the string form of
 * its value.
 */
package com.evrivik.light.util;

import android.util.Log;

import java.lang.reflect.Field;

public class StaticFieldReader {

    private static final String logTag = StaticFieldReader.class.getSimpleName();

    public static String getStaticFieldValue(final String className,
                                             final String fieldName) {
        String fieldValue = "";
        try {
            if ((className != null) && (fieldName != null)) {
                Class<?> clazz = Class.forName(className);
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);

                // For a static field the object argument is ignored. A null field value throws on
                // toString; that, like a missing class or field, is logged and returns the empty
                // string.
                fieldValue = field.get(clazz).toString();
            }
        } catch (Exception e) {
            Log.w(logTag, "Exception", e);
        }
        return fieldValue;
    }
}
