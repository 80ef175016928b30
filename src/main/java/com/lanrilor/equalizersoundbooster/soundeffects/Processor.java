package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function2;

/**
 * Marker type joining property metadata with a two-argument function.
 */
public interface Processor extends KotlinPropertyInfo, Function2 {
}
