/*
 * Type that is both a Kotlin property reference and a two-argument function.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface Processor extends KProperty, Function2 {
}
