/*
 * Interface joining KotlinPropertyInfo with a one-argument Kotlin function type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public interface ValueTransform extends KotlinPropertyInfo, Function1 {
}
