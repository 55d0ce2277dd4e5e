// Stand-in for the host's ObfuscationReflectionHelper: finds a declared field or method by name and makes it accessible.
package net.neoforged.fml.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Lookup failures throw IllegalStateException here, unlike NeoForge, which throws its own
 * UnableToFindFieldException or UnableToFindMethodException.
 */
public final class ObfuscationReflectionHelper {
    private ObfuscationReflectionHelper() {
    }

    public static Field findField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("No field " + name + " in " + owner.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> owner, E instance, String name) {
        try {
            return (T) findField(owner, name).get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + name + " in " + owner.getName(), e);
        }
    }

    public static Method findMethod(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No method " + name + " in " + owner.getName(), e);
        }
    }
}
