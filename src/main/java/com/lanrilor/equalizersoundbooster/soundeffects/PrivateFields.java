/*
 * Both public calls look the field up by name on every call, with no caching, make it accessible,
 * then read or write it on the given owner. Reflection failures come back as IllegalStateException
 * carrying the field name and the cause.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Field;

/**
 * Reads and writes a private field of a served library's object by name (the Adjust timers keep
 * their logger, name, command and pending task private; ViewPager its end-of-scroll runnable). A missing
 * field is an IllegalStateException.
 */
public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            // A value of the wrong type makes Field.set throw IllegalArgumentException, which this
            // catch does not turn into IllegalStateException.
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        // Looks in the object's class, then up its superclasses (a subclass of the library class).
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // The first class in the chain that declares the name wins, so a subclass field
                // hides a same-named superclass field.
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
