/*
 * Declares an empty abstract base type that adds no members.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ViewHelperBase {
}
