/*
 * Combines an abstract allocator with unrelated static helpers: an instantiability check, lookups
 * of three mutable-state policies, and a read from a semantics map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.lang.reflect.Modifier;

/**
 * Allocates instances of a class without its constructors (the invokers below pick how); abstract
 * classes and interfaces are refused first.
 */
public abstract class OmidValidator {
    public abstract Object newInstance(Class<?> cls) throws Exception;

    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        // Interfaces also carry the abstract modifier, so the interface test must come first for
        // the interface message to appear.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    /** The mutable-state policies, as SavedStateCreator asks for them by code. */
    public static ObjectPredicate useNeverEqual() {
        return FontStateFactory.neverEqual;
    }

    public static ObjectPredicate useStructuralEqual() {
        return PreloadChecker.structuralEqual;
    }

    public static ObjectPredicate useReferentialEqual() {
        return PredictionStore.referentialEqual;
    }

    /** The value that config holds under key, or null. */
    public static Object getOrNull(SemanticsConfiguration config, SemanticsPropertyKey<?> key) {
        // Reads the config's map directly, so a key that is absent gives null.
        return config.getConfigMap().get(key);
    }
}
