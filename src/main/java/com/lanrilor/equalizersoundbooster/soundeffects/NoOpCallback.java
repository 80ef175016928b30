/*
 * Implements ResultCallback but adds no members, so every call falls through to the interface's
 * own default behaviour.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NoOpCallback implements ResultCallback {
}
