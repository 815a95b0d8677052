/*
 * Small working replacement for the U8 framework's SplashActivity: only its two reflection helpers,
 * which answer null where the lookup or the call fails.
 */
package com.u8.sdk;

public class SplashActivity {

    public static Object getConstantValue(Class<?> owner, String name) {
        try {
            return owner.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeInstanceMethod(Object target, String name, Class<?>[] types, Object[] args) {
        try {
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
