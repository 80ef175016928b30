/*
 * Declares an annotation type with no elements, so it can only mark code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public @interface AnnotationMarker {
}
