/*
 * A shared empty Theme: fold returns initial without calling operation, and any returns false
 * without calling predicate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the empty Theme: folding it gives the initial value back and no element matches.
 */
public abstract class BannerToolPresenter {
    public static final Theme EMPTY = new Theme() {
        @Override
        public Object fold(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public boolean any(Function1 predicate) {
            return false;
        }
    };
}
