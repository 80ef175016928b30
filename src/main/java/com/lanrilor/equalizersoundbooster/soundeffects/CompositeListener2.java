/*
 * Merges the HeaderMap and SettingsProvider contracts into one type, adding no members.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CompositeListener2 extends HeaderMap, SettingsProvider {
}
