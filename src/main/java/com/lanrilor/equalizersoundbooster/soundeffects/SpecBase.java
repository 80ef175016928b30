/*
 * Empty abstract base type with no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SpecBase {
}
