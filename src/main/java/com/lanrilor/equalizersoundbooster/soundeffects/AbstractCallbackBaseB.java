/*
 * Abstract base with no members; subclasses thereby implement AdActivityHolder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractCallbackBaseB implements AdActivityHolder {
}
