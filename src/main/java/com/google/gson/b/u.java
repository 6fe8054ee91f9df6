package com.google.gson.b;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

/**
 * This class selectively ignores certain fields based on a number of configurable options, and also has the option to ignore top level classes. Field exclusion may be based on: 1. Field modifiers: Fields can be included or excluded based on field modifiers. Default behaviour ignores TRANSIENT and STATIC fields. 2. Expose annotation for fields: when it is required, fields without
 * the annotation, or not exposed for the current direction, are ignored. 3. Version: Fields and Classes may be ignored based on the specific
 * version of the object, compared with the since and until annotations. Default
 * behaviour is to exclude nothing by version. 4. Inner classes: Classes that are non-static nested can be ignored. 5. Anonymous and local classes other than enums are always ignored. 6. Complex exclusion strategy: Additional exclusion strategies may be specified for
 * fields and top-level classes. Call {@link #clone()} to get a mutable copy.
 */
public final class u implements com.google.gson.am, Cloneable {

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Shallow copy: the strategy lists f and g are shared with the original.
        return a();
    }

    protected u a() {
        try {
            return (u) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since u implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Shared instance holding the default settings below.
     */
    public static final u a = new u();

    // Version compared with since/until annotations; -1 ignores versions
    private double b = -1D;

    // Modifiers of excluded fields
    private int c = Modifier.TRANSIENT | Modifier.STATIC;

    // Whether non-static member classes are kept
    private boolean d = true;

    // Whether fields need the expose annotation
    private boolean e;

    // Exclusion strategies for serialization
    private List<com.google.gson.b_2> f = Collections.emptyList();

    // Exclusion strategies for deserialization
    private List<com.google.gson.b_2> g = Collections.emptyList();

    @Override
    public <T> com.google.gson.ak<T> a(final com.google.gson.j gson, final com.google.gson.c.a_2<T> type) {
        Class<?> rawType = type.a();
        final boolean skipSerialize = a(rawType, true);
        final boolean skipDeserialize = a(rawType, false);
        // null when the class is kept in both directions; otherwise a v records which directions
        // skip it.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        // Argument order matters: v takes skipDeserialize before skipSerialize.
        return new v(this, skipDeserialize, skipSerialize, gson, type);
    }

    /**
     * Any single match excludes the field; the strategy list is checked last, and only then is a
     * c_2 built.
     */
    public boolean a(final Field field, final boolean serialize) {
        // With the default TRANSIENT|STATIC, a static final constant is excluded too.
        if ((c & field.getModifiers()) != 0) {
            return true;
        }
        // A version of -1 turns off the since/until checks entirely.
        if (b != -1D && !a(field.getAnnotation(com.google.gson.a.d.class), field.getAnnotation(com.google.gson.a.e.class))) {
            return true;
        }
        if (field.isSynthetic()) {
            return true;
        }
        if (e) {
            com.google.gson.a.a_2 annotation = field.getAnnotation(com.google.gson.a.a_2.class);
            // With e set, a field lacking the annotation is excluded, as is one whose a()
            // (serializing) or b() (deserializing) is false.
            if (annotation == null || (serialize ? !annotation.a() : !annotation.b())) {
                return true;
            }
        }
        // Tests the field's declared type, not the class declaring the field.
        if (!d && b(field.getType())) {
            return true;
        }
        if (a(field.getType())) {
            return true;
        }
        List<com.google.gson.b_2> list = serialize ? f : g;
        if (!list.isEmpty()) {
            com.google.gson.c_2 fieldAttributes = new com.google.gson.c_2(field);
            for (com.google.gson.b_2 exclusionStrategy : list) {
                if (exclusionStrategy.a(fieldAttributes)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same order as the field checks, minus modifiers, synthetic and the annotation.
     */
    public boolean a(Class<?> clazz, boolean serialize) {
        if (b != -1D && !a(clazz.getAnnotation(com.google.gson.a.d.class), clazz.getAnnotation(com.google.gson.a.e.class))) {
            return true;
        }
        if (!d && b(clazz)) {
            return true;
        }
        if (a(clazz)) {
            return true;
        }
        List<com.google.gson.b_2> list = serialize ? f : g;
        for (com.google.gson.b_2 exclusionStrategy : list) {
            if (exclusionStrategy.a(clazz)) {
                return true;
            }
        }
        return false;
    }

    // Anonymous or local class that is not an enum
    private boolean a(Class<?> clazz) {
        // Enums are exempt because an enum constant with a body is an anonymous class.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    // Non-static member class
    private boolean b(Class<?> clazz) {
        return clazz.isMemberClass() && !c(clazz);
    }

    private boolean c(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    private boolean a(com.google.gson.a.d since, com.google.gson.a.e until) {
        return a(since) && a(until);
    }

    /**
     * A missing annotation sets no bound.
     */
    private boolean a(com.google.gson.a.d annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.a();
            // since is inclusive: since 1.0 with b = 1.0 is kept, since 1.1 is excluded.
            if (annotationVersion > b) {
                return false;
            }
        }
        return true;
    }

    private boolean a(com.google.gson.a.e annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.a();
            // until is exclusive: until 2.0 with b = 2.0 is excluded, with b = 1.9 it is kept.
            if (annotationVersion <= b) {
                return false;
            }
        }
        return true;
    }
}
