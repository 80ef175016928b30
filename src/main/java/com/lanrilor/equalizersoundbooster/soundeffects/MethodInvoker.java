package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates instances by calling a static {@link Method} with the class and {@code Object.class}.
 */
public final class MethodInvoker extends OmidValidator {
    public final Method method;

    public MethodInvoker(Method method) {
        this.method = method;
    }

    @Override public final Object newInstance(Class<?> c)
            throws IllegalAccessException, InvocationTargetException {
        // The class is validated before the static method is called with a null receiver.
        checkInstantiable(c);
        return method.invoke(null, c, Object.class);
    }
}
