/*
 * Listener type that adds no members of its own to BaseListener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface TaggedListener extends BaseListener {}
