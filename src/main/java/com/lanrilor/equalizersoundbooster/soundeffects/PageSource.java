/*
 * Subclasses supply refresh; stateHolder is a public field, null until some other code sets it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A page whose view listeners ask it to refresh when the view scrolls or lays out again.
 */
public abstract class PageSource {
    // The input mode state that the touch-mode listener updates.
    public ModeHolder stateHolder;

    public abstract void refresh();
}
