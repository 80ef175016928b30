/*
 * Declares a marker annotation with no members, usable only as a tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public @interface EmptyAnnotation {
}
