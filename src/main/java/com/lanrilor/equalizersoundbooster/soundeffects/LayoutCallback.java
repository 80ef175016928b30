/*
 * Abstract base for two-argument alignment lambdas; subclasses supply invoke.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function2;

/**
 * The alignment function of a wrap-content node: given the room left around the child (a
 * PackedSize) and the layout direction, it returns where the child goes (a PackedOffset).
 */
public abstract class LayoutCallback extends LambdaBase implements Function2 {
    protected LayoutCallback() {
        // Arity 2 matches Function2.
        super(2);
    }
}
