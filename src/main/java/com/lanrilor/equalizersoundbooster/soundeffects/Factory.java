package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Builds one component from the given context.
 */
public interface Factory {
    Component create(ComponentContext context);
}
