package com.ys7.enterprise.core.util;

import java.lang.reflect.Method;

/**
 * Calls methods that an SDK class does not make public.
 */
public class ReflectionUtils {

    /**
     * Invokes the no-argument method of that name, declared on the object's class or a
     * superclass, whatever its visibility. Returns its result, or null when the object is null,
     * no such method exists or the call throws.
     */
    public static Object invokePrivateMethod(Object object, String methodName) {
        if (object == null) {
            return null;
        }
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(object);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
