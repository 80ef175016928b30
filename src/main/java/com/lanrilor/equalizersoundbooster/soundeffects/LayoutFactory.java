/*
 * Interface whose layout call produces a MeasureResult; a static overload fills in an empty
 * alignment-line map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the result of a measure pass: the layout's size, its alignment lines and the block that
 * places its children once the layout is placed.
 */
public interface LayoutFactory {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    /**
     * A layout with no alignment lines.
     */
    static MeasureResult layout(LayoutFactory scope, int width, int height, Function1 placementBlock) {
        // Delegates to the instance method, so implementations only write the four-argument form.
        return scope.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }
}
