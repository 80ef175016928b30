/*
 * Holds a child's measured width and height as public fields and leaves placement to subclasses
 * through one abstract call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

/**
 * A measured child: the size it took in its measure pass, placed by its parent's placement block.
 */
public abstract class MeasurePolicy {
    public int width;
    public int height;

    /**
     * Places the child at the packed pixel position, drawn at zIndex, with an optional layer block.
     */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
