/*
 * Works by reflection, and only on each named class's own declared fields, not inherited ones.
 */
package com.u8.sdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric keeps static state between tests: this clears the singletons and kept state of the
 * classes named, so that each test starts as a fresh app does.
 */
public final class Statics {

    public static void reset(Class<?>... classes) throws IllegalAccessException {
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Final fields are skipped, so constants and final singletons keep their values.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    // Primitive booleans are set to false, and every other field to null.
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
            }
        }
    }
}
