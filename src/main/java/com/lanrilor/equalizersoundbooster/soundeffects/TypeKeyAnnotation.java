/*
 * Runtime-readable annotation that tags an element with one required Lifecycle.Event value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeKeyAnnotation {
    androidx.lifecycle.Lifecycle.Event value();
}
