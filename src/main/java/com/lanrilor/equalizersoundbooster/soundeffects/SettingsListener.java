/*
 * Adds nothing to FunctionFlags; it only gives those members another type name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface SettingsListener extends FunctionFlags {
}
