package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The parent side of an ad component view (TaggedDelegate): runs FrameLayout's own method on an
 * AdComponentFrameLayout, past its overrides, through the layout's package-private access$N01
 * accessors, which the audience-network SDK offers to its own package only.
 */
public final class AdComponentFrameLayoutSuper {
    private AdComponentFrameLayoutSuper() {
    }

    private static void call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = AdComponentFrameLayout.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void access$001(AdComponentFrameLayout layout, ViewGroup.LayoutParams layoutParams) {
        call("access$001", new Class<?>[]{AdComponentFrameLayout.class, ViewGroup.LayoutParams.class}, layout, layoutParams);
    }

    public static void access$101(AdComponentFrameLayout layout, int i, int i2) {
        call("access$101", new Class<?>[]{AdComponentFrameLayout.class, int.class, int.class}, layout, i, i2);
    }

    public static void access$201(AdComponentFrameLayout layout) {
        call("access$201", new Class<?>[]{AdComponentFrameLayout.class}, layout);
    }

    public static void access$301(AdComponentFrameLayout layout) {
        call("access$301", new Class<?>[]{AdComponentFrameLayout.class}, layout);
    }

    public static void access$401(AdComponentFrameLayout layout, int i, int i2) {
        call("access$401", new Class<?>[]{AdComponentFrameLayout.class, int.class, int.class}, layout, i, i2);
    }

    public static void access$501(AdComponentFrameLayout layout, View view) {
        call("access$501", new Class<?>[]{AdComponentFrameLayout.class, View.class}, layout, view);
    }

    public static void access$601(AdComponentFrameLayout layout, boolean z) {
        call("access$601", new Class<?>[]{AdComponentFrameLayout.class, boolean.class}, layout, z);
    }

    public static void access$701(AdComponentFrameLayout layout, View view, int i) {
        call("access$701", new Class<?>[]{AdComponentFrameLayout.class, View.class, int.class}, layout, view, i);
    }

    public static void access$801(AdComponentFrameLayout layout, View view, int i, ViewGroup.LayoutParams layoutParams) {
        call("access$801", new Class<?>[]{AdComponentFrameLayout.class, View.class, int.class, ViewGroup.LayoutParams.class}, layout, view, i, layoutParams);
    }

    public static void access$901(AdComponentFrameLayout layout, View view) {
        call("access$901", new Class<?>[]{AdComponentFrameLayout.class, View.class}, layout, view);
    }

    public static void access$1001(AdComponentFrameLayout layout, View view, int i) {
        call("access$1001", new Class<?>[]{AdComponentFrameLayout.class, View.class, int.class}, layout, view, i);
    }

    public static void access$1101(AdComponentFrameLayout layout, View view, ViewGroup.LayoutParams layoutParams) {
        call("access$1101", new Class<?>[]{AdComponentFrameLayout.class, View.class, ViewGroup.LayoutParams.class}, layout, view, layoutParams);
    }

    public static void access$1201(AdComponentFrameLayout layout, View view, int i, int i2) {
        call("access$1201", new Class<?>[]{AdComponentFrameLayout.class, View.class, int.class, int.class}, layout, view, i, i2);
    }
}
