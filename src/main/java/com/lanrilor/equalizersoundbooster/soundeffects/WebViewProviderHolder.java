/*
 * Chooses, once when the class is initialized, the WebViewFactoryProvider shared through provider.
 * It first builds a reflective handler and casts it to the boundary factory interface. If a needed
 * class is absent, it falls back to a FontStateFactory instead. Any other reflection failure is
 * rethrown as a RuntimeException, which makes class initialization fail with
 * ExceptionInInitializerError, and later uses of the class then fail too.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderHolder {
    public static final WebViewFactoryProvider provider;

    static {
        WebViewFactoryProvider instance;
        try {
            InvocationHandler handler = AnalyticsHelper.createInvocationHandler();
            instance = new CallbackHolder((WebViewProviderFactoryBoundaryInterface)
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                            WebViewProviderFactoryBoundaryInterface.class,
                            handler), 12);
        } catch (ClassNotFoundException e) {
            // A missing class is treated as the boundary interface being unavailable, not as an
            // error.
            instance = new FontStateFactory(2);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        provider = instance;
    }
}
