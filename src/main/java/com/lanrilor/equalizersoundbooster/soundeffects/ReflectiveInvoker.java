/*
 * Creates instances by calling a stored static Method with the requested class and a fixed int,
 * after OmidValidator.checkInstantiable has checked the class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends OmidValidator {
    public final int argument;
    public final Method method;

    public ReflectiveInvoker(Method method, int i) {
        this.method = method;
        this.argument = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        OmidValidator.checkInstantiable(cls);
        // A null receiver means the method must be static.
        return this.method.invoke(null, cls, Integer.valueOf(this.argument));
    }
}
