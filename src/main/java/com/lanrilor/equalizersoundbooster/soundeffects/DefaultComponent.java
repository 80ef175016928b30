package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A component with no dependencies, made fresh for each request.
 */
public final class DefaultComponent {
}
